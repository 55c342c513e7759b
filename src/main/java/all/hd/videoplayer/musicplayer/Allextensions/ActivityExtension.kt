/*
 * Adds fragment transactions to any Activity; each helper acts only when the Activity is an
 * AppCompatActivity and otherwise does nothing. addFragment puts a fragment on top of the
 * container with an open transition and a back-stack entry by default. replaceFragment swaps out
 * the container's contents and adds no back-stack entry by default.
 */
package all.hd.videoplayer.musicplayer.Allextensions

import all.hd.videoplayer.R
import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

fun Activity.addFragment(
    id: Int = R.id.container,
    fragment: Fragment,
    tag: String?=null,
    addToBackStack: Boolean = true,
    extras: Bundle? = null
) {
    (this as? AppCompatActivity)?.run {
        // Arguments are overwritten only when extras are passed, so a fragment keeps any arguments
        // set on it before the call.
        if (extras != null) fragment.arguments = extras

        this.supportFragmentManager.beginTransaction().run {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            add(id, fragment,tag)
            if(addToBackStack)
            { addToBackStack(null) }
            commit()
        }
    }
}

fun Activity.replaceFragment(
    id: Int = R.id.container,
    fragment: Fragment,
    tag: String?=null,
    addToBackStack: Boolean = false
){
    (this as? AppCompatActivity)?.run {
        this.supportFragmentManager.beginTransaction().run {
            replace(id, fragment,tag)
            if(addToBackStack)
            { addToBackStack(null) }
            commit()
        }
    }
}
