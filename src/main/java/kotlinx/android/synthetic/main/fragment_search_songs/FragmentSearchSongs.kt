package kotlinx.android.synthetic.main.fragment_search_songs

import android.widget.EditText
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import app.ui.base.BaseFragment

import solvaren.tranem.R

// The views of layout fragment_search_songs, looked up in the fragment's view and cached.
val BaseFragment.rv_list: RecyclerView
    get() = findCachedView(R.id.rv_list) as RecyclerView

val BaseFragment.et_search: EditText
    get() = findCachedView(R.id.et_search) as EditText

val BaseFragment.progressBar: ProgressBar
    get() = findCachedView(R.id.progressBar) as ProgressBar
