package app.ui.search

import app.SearchViewModel

// The searches with named, left-out arguments: a left-out query is the current one (mask bit 1),
// a left-out page is 0 (mask bit 2).
private fun mask(query: String?, pageNumber: Int?) =
    (if (query == null) 1 else 0) or (if (pageNumber == null) 2 else 0)

fun SearchViewModel.searchSongs(query: String? = null, pageNumber: Int? = null) =
    SearchViewModel.searchSongs(this, query, pageNumber ?: 0, mask(query, pageNumber))

fun SearchViewModel.listSongs(query: String? = null, pageNumber: Int? = null) =
    SearchViewModel.searchLyrics(this, query, pageNumber ?: 0, mask(query, pageNumber))

fun SearchViewModel.searchSingers(query: String? = null, pageNumber: Int? = null) =
    SearchViewModel.searchSingers(this, query, pageNumber ?: 0, mask(query, pageNumber))

fun SearchViewModel.searchAlbums(query: String? = null, pageNumber: Int? = null) =
    SearchViewModel.searchAlbums(this, query, pageNumber ?: 0, mask(query, pageNumber))
