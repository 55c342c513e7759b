/*
 * Keeps the latest search result in one LiveData that each search call replaces.
 */
package all.hd.videoplayer.musicplayer.userinterface.viewmodels

import all.hd.videoplayer.musicplayer.models.SearchData
import all.hd.videoplayer.musicplayer.repository.SearchRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The results for the text typed on Search. */
class SearchViewModel(private val searchRepository: SearchRepository) : ViewModel() {

    /**
     * Starts with an empty SearchData so observers get a value before any search.
     */
    private val searchData = MutableLiveData(SearchData())

    fun searchLiveData(): LiveData<SearchData> = searchData

    fun search(text: String) {
        // The search runs on the caller's thread, and setting value this way must happen on the
        // main thread.
        searchData.value = searchRepository.search(text)
    }
}
