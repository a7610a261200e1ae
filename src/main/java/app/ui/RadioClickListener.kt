/*
 * Starts playback of the radio station tapped in a list, first recording it as the owner
 * fragment's current station and URL and showing its name in the sub-player bar.
 */
package app.ui

import android.view.View
import android.widget.AdapterView
import com.valtarix.ui.fragments.FragmentRadio
import radio.RadioStation
import com.valtarix.ui.player.RadioPlayer

class RadioClickListener(private val owner: FragmentRadio) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        with(owner) {
            // The adapter must hold RadioStation items, or this cast throws.
            val radio = parent.getItemAtPosition(position) as RadioStation
            station = radio
            binding.name.text = radio.name
            binding.subPlayer.visibility = View.VISIBLE
            lastRadio = radio.url
            // Throws NullPointerException when the owner has no radio manager, so playback only
            // starts once one is set.
            radioManager!!
            RadioPlayer.play(lastRadio, station)
        }
    }
}
