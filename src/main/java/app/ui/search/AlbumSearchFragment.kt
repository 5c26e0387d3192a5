/*
 * Lists albums matching the search text in a three-column grid that grows a page at a time.
 * setupView wires the adapter, a tap handler that opens the album screen, a load-more listener
 * that asks the view model for the next page, an observer on albumsResult that appends each page,
 * and a text watcher that clears the list and searches again. It ends by issuing a search with
 * default arguments. Every request path delivers its rows only through that observer.
 */
package app.ui.search

import solvaren.tranem.R
import app.music.db.Album
import solvaren.tranem.ui.main.AlbumActivity

import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import adapter.AlbumAdapter

import app.onTextChanged
import app.setGone
import app.setVisible
import app.ui.base.BaseListFragment

import e.c.a.c.a.QuickAdapter

import kotlinx.android.synthetic.main.fragment_search_songs.*

class AlbumSearchFragment : BaseListFragment() {
    private lateinit var adapter: AlbumAdapter


    override fun getLayoutId(): Int {
        return R.layout.fragment_search_songs
    }

    override fun setupView(view: View) {
        super.setupView(view)
        hideKeyboard()
        hideProgress()
        adapter = AlbumAdapter(null, 1)
        rv_list.layoutManager = GridLayoutManager(activity, 3)
        rv_list.adapter = adapter
        adapter.onItemClickListener = object : QuickAdapter.OnItemClickListener {
            override fun onItemClick(quickAdapter: QuickAdapter<*, *>, view: View?, position: Int) {
                val album: Album = quickAdapter.getItem(position) as Album
                activity?.let {
                    AlbumActivity.startAlbum(it, album.album)
                }
            }
        }
        adapter.setLoadMoreEnabled(true)
        adapter.setLoadMoreListener(object : QuickAdapter.LoadMoreListener {
            override fun onLoadMore() {
                // post runs the request from the list's message queue, after the adapter's
                // load-more callback has returned.
                rv_list.post {
                    // Advance the stored page and request it.
                    // The pre-increment stores the new page in the view model before passing it:
                    // page 1 becomes 2 and is requested, and the next load asks for 3.
                    viewModel.searchAlbums(pageNumber = ++viewModel.page)
                }

            }
        } , rv_list)


        viewModel.albumsResult.observe(this , Observer {
            // A null result leaves the list untouched.
            progressBar.setGone()
            if (it != null) {
                // An empty page means there are no more results, so loading more is ended; a
                // non-empty page is appended and loading is marked complete so the next page can
                // be asked for.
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
            if (!adapter.loadMoreEnabled)
                adapter.setLoadMoreEnabled(true)
            viewModel.searchAlbums(query = text)
        }

        viewModel.searchAlbums()
    }

    override fun showProgress() {
        progressBar.setGone()
    }

    override fun hideProgress() {
        progressBar.setVisible()
    }
}
