/*
 * Provides a Material 3 search bar for picking a station. Both public overloads forward to
 * StationSearchBarImpl. They differ in which slots the caller may set and in what shows while the
 * expanded list is empty: NoResult or the caller's content. State is fully hoisted: query and the
 * expanded flag come in, every change goes out through the callbacks, and the bar shows only what
 * the caller passes back.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vellarex.customize.bus.http.bean.Station

/**
 * 站点搜索栏：收起时是一个输入框，展开后列出按输入过滤出的站点，点击站点即选中。
 * The filtering itself is the caller's (onQueryChange/onSearch); this only shows searchResults.
 * Picking a result collapses the bar.
 */
@Composable
fun StationSearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    searchResults: List<Station>,
    onResultClick: (Station) -> Unit,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: @Composable () -> Unit = { Text("搜索站点") },
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null
) {
    // The default empty state is the NoResult message.
    StationSearchBarImpl(
        query, onQueryChange, onSearch, searchResults, onResultClick, expanded, onExpandedChange,
        modifier, placeholder, leadingIcon, trailingIcon, emptyContent = { NoResult() }
    )
}

/**
 * Same bar, with the caller's content shown while the expanded bar has no results.
 */
@Composable
fun StationSearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    searchResults: List<Station>,
    onResultClick: (Station) -> Unit,
    active: Boolean,
    onActiveChange: (Boolean) -> Unit,
    leadingIcon: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    // Uses a fixed placeholder and no trailing icon; active and onActiveChange act as expanded and
    // onExpandedChange.
    StationSearchBarImpl(
        query, onQueryChange, onSearch, searchResults, onResultClick, active, onActiveChange,
        Modifier, { Text("搜索站点") }, leadingIcon, null, emptyContent = content
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun StationSearchBarImpl(
    query: String,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    searchResults: List<Station>,
    onResultClick: (Station) -> Unit,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier,
    placeholder: @Composable () -> Unit,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    emptyContent: @Composable () -> Unit
) {
    // The input field and the bar share one expanded flag and callback, so opening from the field
    // and closing the bar report the same way. The 16 dp side padding drops to 0 when expanded, so
    // the open bar spans the full width.
    SearchBar(
        inputField = {
            SearchBarDefaults.InputField(
                query = query,
                onQueryChange = onQueryChange,
                onSearch = onSearch,
                expanded = expanded,
                onExpandedChange = onExpandedChange,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon
            )
        },
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = if (expanded) 0.dp else 16.dp),
        colors = SearchBarDefaults.colors(containerColor = Color(0xFFF5F5F5))
    ) {
        // An empty list shows emptyContent even when the query is blank.
        if (searchResults.isEmpty()) {
            emptyContent()
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Each row shows only stationName and ends with a divider.
                items(searchResults) { station ->
                    Text(
                        text = station.stationName,
                        fontSize = 15.sp,
                        color = Color(0xFF353535),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Collapse is requested before the pick is reported.
                                onExpandedChange(false)
                                onResultClick(station)
                            }
                            .padding(horizontal = 24.dp, vertical = 14.dp)
                    )
                    HorizontalDivider(color = Color(0xFFEEEEEE))
                }
            }
        }
    }
}

@Composable
private fun NoResult() {
    // The message sits 32 dp below the top of the result area, centred horizontally.
    Box(Modifier.fillMaxSize().padding(top = 32.dp), contentAlignment = Alignment.TopCenter) {
        Text(text = "没有找到相关站点", fontSize = 14.sp, color = Color(0xFF999999))
    }
}
