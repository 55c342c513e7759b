/*
 * Shows an alert whose Ok and Cancel buttons live in the layout binding held by the main view
 * model. Once the view exists, bind turns on the scroller and bottom controls and wires both
 * clicks, and any loss of window focus dismisses the dialog. Each click takes or builds an action,
 * writes its title and theme color onto the pressed button, dismisses, and only then invokes the
 * action's callback.
 */
package all.hd.videoplayer.musicplayer.mainthing.views

import all.hd.videoplayer.R
import all.hd.videoplayer.musicplayer.mainthing.actions.AlertItemAction
import all.hd.videoplayer.musicplayer.mainthing.enums.AlertItemTheme
import all.hd.videoplayer.musicplayer.mainthing.extensions.addOnWindowFocusChangeListener
import all.hd.videoplayer.musicplayer.mainthing.models.Dialog
import all.hd.videoplayer.musicplayer.mainthing.stylers.AlertItemStyle
import all.hd.videoplayer.musicplayer.mainthing.views.base.DialogFragmentBase
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

class DialogAlert : DialogFragmentBase<AlertItemStyle>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind()

        // Only focus loss reacts; regaining focus does nothing.
        addOnWindowFocusChangeListener(this) { if (!it) dismiss() }
    }

    override fun bind() {
        super.bind()
        // The view model's lateinit binding must already be assigned, or this read throws.
        val binding = getMainViewModel().binding
        binding.showScroller = true
        binding.showBottomControllers = true

        binding.ok.setOnClickListener {
            onOkClicked(binding.ok)
        }

        binding.cancel.setOnClickListener {
            onCancelClicked(binding.cancel)
        }
    }

    /**
     * The dialog is dismissed before the callback runs, so the callback cannot rely on the dialog
     * still showing.
     */
    private fun onOkClicked(view: TextView) {
        // Ok always uses the first action; an empty list throws here.
        val alertAction: AlertItemAction = mDialog.actions[0]

        // bind title
        view.text = alertAction.title

        // bind theme colors
        updateItem(view, alertAction)

        // close dialog
        this.dismiss()

        // trigger item click
        alertAction.action?.invoke(alertAction)
    }

    /**
     * Cancel builds a fresh DEFAULT, unselected action with an empty callback, so updateItem gives
     * it style.textColor and invoking it has no visible effect.
     */
    private fun onCancelClicked(view: TextView) {
        // create alertAction of cancel
        val alertAction = AlertItemAction(
            title = getString(R.string.cancel),
            selected = false,
            theme = AlertItemTheme.DEFAULT,
            action = { }
        )

        // bind title
        view.text = alertAction.title

        // bind theme colors
        updateItem(view, alertAction)

        // close dialog
        this.dismiss()

        // trigger item click
        alertAction.root = view
        // Unlike Ok, this action gets its root set to the pressed view before the callback.
        alertAction.action?.invoke(alertAction)
    }

    override fun updateItem(view: View, alertItemAction: AlertItemAction) {
        // The view must be a Button; any other TextView makes this cast throw.
        val button = (view as Button)

        // Without a context, no color is applied at all.
        context?.let {
            // For example, an ACCEPT item and a selected DEFAULT item both get selectedTextColor,
            // while CANCEL reuses the background color for its text.
            when (alertItemAction.theme) {
                AlertItemTheme.DEFAULT -> {
                    when (alertItemAction.selected) {
                        true -> {
                            button.setTextColor(mDialog.style.selectedTextColor)
                        }
                        else -> {
                            button.setTextColor(mDialog.style.textColor)
                        }
                    }
                }
                AlertItemTheme.CANCEL -> {
                    button.setTextColor(mDialog.style.backgroundColor)
                }
                AlertItemTheme.ACCEPT -> {
                    button.setTextColor(mDialog.style.selectedTextColor)
                }
            }
        }
    }

    companion object {
        /**
         * Builds the fragment and hands the dialog model to the base class through setArguments.
         */
        fun newInstance(dialog: Dialog<AlertItemStyle>) = DialogAlert().apply {
            setArguments(dialog)
        }
    }
}
