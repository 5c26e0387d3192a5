/*
 * Searches songs by the typed text and shows them in a three-column grid that grows page by page
 * via the view model's searchSongs. setupView connects the adapter, a tap that opens the song
 * screen by id, a load-more listener asking for the next page, an observer on songsResult
 * appending each page, and a text watcher that resets the list and searches again. A first search
 * with default arguments follows.
 */
package app.ui.search

import solvaren.tranem.R
import app.music.db.Song
import solvaren.tranem.ui.main.SongActivity

import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import adapter.SongAdapter

import app.onTextChanged
import app.setGone
import app.setVisible
import app.ui.base.BaseListFragment

import e.c.a.c.a.QuickAdapter

import kotlinx.android.synthetic.main.fragment_search_songs.*

class SongSearchFragment : BaseListFragment() {
    private lateinit var adapter: SongAdapter


    override fun getLayoutId(): Int {
        return R.layout.fragment_search_songs
    }

    override fun setupView(view: View) {
        super.setupView(view)
        hideKeyboard()
        hideProgress()
        adapter = SongAdapter(null, 1)
        rv_list.adapter = adapter
        rv_list.layoutManager = GridLayoutManager(activity, 3)
        adapter.onItemClickListener = object : QuickAdapter.OnItemClickListener {
            override fun onItemClick(quickAdapter: QuickAdapter<*, *>, view: View?, position: Int) {
                val song: Song = quickAdapter.getItem(position) as Song
                 activity?.let { SongActivity.startSong(it ,song.id) }
            }
        }
        adapter.setLoadMoreEnabled(true)
        adapter.setLoadMoreListener(object : QuickAdapter.LoadMoreListener {
            override fun onLoadMore() {
                // post runs the request from the list's message queue, after the adapter's
                // load-more callback has returned.
                rv_list.post {
                    // Advance the stored page and request it.
                    // The pre-increment stores the new page before passing it: page 1 becomes 2
                    // and is requested, and the next load asks for 3.
                    viewModel.searchSongs(pageNumber = ++viewModel.page)
                }

            }
        } , rv_list)


        viewModel.songsResult.observe(this , Observer {
            // A null result leaves the list untouched.
            progressBar.setGone()
            if (it != null) {
                // An empty page ends loading more; a non-empty page is appended and loading is
                // marked complete so the next page can be requested.
                if (it.isEmpty()) {
                    adapter.loadMoreEnd()
                }else {
                    adapter.addData(it)
                    adapter.loadMoreComplete()
                }
            }
        })

        et_search.onTextChanged { text ->
            hideProgress()
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            // If loading more was switched off, it is switched on again so the new query can page.
            if (!adapter.loadMoreEnabled)
                adapter.setLoadMoreEnabled(true)
            viewModel.searchSongs(query = text)
        }

        viewModel.searchSongs()
    }

    override fun showProgress() {
        progressBar.setGone()
    }

    override fun hideProgress() {
        progressBar.setVisible()
    }
}
