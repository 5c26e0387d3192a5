/*
 * Lists singers matching the search text in a three-column grid loaded page by page. setupView
 * connects the adapter, a tap handler that opens the singer screen, a load-more listener that
 * requests the next page from the view model, an observer on singersResult that appends pages, and
 * a text watcher that empties the list and searches anew. It then issues a first search with
 * default arguments. All requests report back only through that observer.
 */
package app.ui.search

import solvaren.tranem.R
import app.music.db.Singer
import solvaren.tranem.ui.main.SingerActivity

import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import adapter.SingerAdapter

import app.onTextChanged
import app.setGone
import app.setVisible
import app.ui.base.BaseListFragment

import e.c.a.c.a.QuickAdapter

import kotlinx.android.synthetic.main.fragment_search_songs.*

class SingerSearchFragment : BaseListFragment() {
    private lateinit var adapter: SingerAdapter


    override fun getLayoutId(): Int {
        return R.layout.fragment_search_songs
    }

    override fun setupView(view: View) {
        super.setupView(view)
        hideKeyboard()
        hideProgress()
        adapter = SingerAdapter(null, 1)
        rv_list.adapter = adapter
        rv_list.layoutManager = GridLayoutManager(activity, 3)
        adapter.onItemClickListener = object : QuickAdapter.OnItemClickListener {
            override fun onItemClick(quickAdapter: QuickAdapter<*, *>, view: View?, position: Int) {
                val singer: Singer = quickAdapter.getItem(position) as Singer

                activity?.let {
 val intent = Intent(it, SingerActivity::class.java)
                    intent.putExtra("singer", singer.singer)
                    // Assigning flags replaces any set before; CLEAR_TOP closes the screens above
                    // an existing singer screen in the task instead of stacking a second one on
                    // top.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    it.startActivity(intent)
                 }
            }
        }
        adapter.setLoadMoreEnabled(true)
        adapter.setLoadMoreListener(object : QuickAdapter.LoadMoreListener {
            override fun onLoadMore() {
                rv_list.post {
                    // Advance the stored page and request it.
                    // The pre-increment stores the new page before passing it: page 1 becomes 2
                    // and is requested, and the next load asks for 3.
                    viewModel.searchSingers(pageNumber = ++viewModel.page)
                }

            }
        } , rv_list)


        viewModel.singersResult.observe(this , Observer {
            // A null result leaves the list untouched.
            progressBar.setGone()
            if (it != null) {
                // An empty page ends loading more; a non-empty page is appended and loading is
                // marked complete so a further page can be requested.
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
            viewModel.searchSingers(query = text)
        }

        viewModel.searchSingers()
    }

    override fun showProgress() {
        progressBar.setGone()
    }

    override fun hideProgress() {
        progressBar.setVisible()
    }
}
