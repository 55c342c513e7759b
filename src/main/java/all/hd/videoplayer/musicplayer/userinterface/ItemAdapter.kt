package all.hd.videoplayer.musicplayer.userinterface

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/** A list of [items], each row a binding made by [inflate], owned by [owner] and filled by [bind]. */
open class ItemAdapter<T, B : ViewDataBinding>(
    private val owner: LifecycleOwner,
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    private val bind: (B, T) -> Unit
) : RecyclerView.Adapter<ItemAdapter.Holder<B>>() {

    var items: List<T> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder<B>, position: Int) {
        bind(holder.binding, items[position])
        // Set after the variables: a started owner binds at once.
        holder.binding.lifecycleOwner = owner
        holder.binding.executePendingBindings()
    }
}
