/*
 * Shows a station picker: on entry it asks the view model for stations grouped by letter, then
 * draws a search bar, a hot/favourite selector and a lettered station list with a side index. Data
 * comes in through the view model's flows, collected as Compose state, and user actions go back
 * through processIntent. A touch on the side index becomes a letter through calculateIndex, and
 * scrollToLetter turns that letter into a list position. Both it and the scroll-sync effect count
 * one header item plus one item per station in each group. The selectedLetter, visibleLetter and
 * showIndicator states together decide the highlighted letter, the haptic ticks and the centred
 * overlay. Loading, error and content are three independent branches driven by selectStationState.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vellarex.customize.bus.http.bean.DynamicSelectSite
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station.components.SegmentedStationSelector
import com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station.components.StationSearchBar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.SortedMap

/**
 * The date value feeds both the initial load and the hot/favourite request, and clickable receives
 * a station picked from the search results, the hot/favourite selector or the list. onCancel is
 * passed on as the selector's map-pick action.
 */
@Composable
fun SelectStationScreen(
    viewModel: SelectStationViewModel,
    date: DynamicSelectSite,
    clickable: (Station) -> Unit,
    onCancel: () -> Unit = {}
) {
    // The iteration order of this map decides both the LazyColumn layout and the index arithmetic
    // further down, so every loop over it must walk the groups the same way.
    val groupedContacts by viewModel.stationList.collectAsState()

    // 初始化时加载数据
    LaunchedEffect(Unit) {
        // The Unit key makes this load run once when the screen enters composition, not on every
        // recomposition.
        viewModel.processIntent(SelectStationIntent.GetStationList(date))
    }

    val sideLetters by viewModel.sideLetters.collectAsState()

    // 字母选择状态
    var selectedLetter by remember { mutableStateOf<String?>(null) }
    var showIndicator by remember { mutableStateOf(false) }

    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    var query by remember { mutableStateOf("") }
    val filteredList by viewModel.filteredStations.collectAsState()
    var expanded by rememberSaveable { mutableStateOf(false) }

    /**
     * 获取刷新页面
     */
    val stationState by viewModel.selectStationState.collectAsState()

    // 初始化选中字母
    LaunchedEffect(groupedContacts) {
        // The null check means only the first non-empty list seeds the letter, so a later list
        // update does not overwrite a letter the user already chose.
        if (groupedContacts.isNotEmpty() && selectedLetter == null) {
            selectedLetter = groupedContacts.keys.first()
        }
    }

    val hapticFeedback = LocalHapticFeedback.current

    // This effect restarts only when selectedLetter changes value, so dragging within one letter
    // gives a single haptic tick and clearing to null gives none.
    LaunchedEffect(selectedLetter) {
        if (selectedLetter != null) {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        }
    }

    // Hot and favourite stations are requested only once the main list is non-empty, and again
    // each time the grouped map changes.
    LaunchedEffect(groupedContacts) {
        if (groupedContacts.isNotEmpty()) {
            viewModel.processIntent(
                SelectStationIntent.FetchHotAndCollectStations(
                    date.upLineOrDown,
                    date.lineUuid
                )
            )
        }
    }

    // Tracks the group at the top of the list; the side index falls back to it whenever no letter
    // is actively selected.
    var visibleLetter by remember { mutableStateOf<String?>(null) }

    // 滚动监听
    LaunchedEffect(listState) {
        // Any scroll that stops clears the touched letter, including the animated scroll started
        // by scrollToLetter, so the highlight then follows visibleLetter.
        snapshotFlow { listState.isScrollInProgress }
            .collect { isScrolling ->
                if (!isScrolling) {
                    selectedLetter = null
                }
            }
    }

    // 根据列表滚动位置同步可见字母
    LaunchedEffect(listState) {
        // Each group covers one header plus its stations. With A holding 2 stations and B holding
        // 3, A spans indices 0–2 and B spans 3–6, so a first visible index of 4 gives B.
        snapshotFlow { listState.firstVisibleItemIndex }
            .collect { index ->
                var currentIndex = index
                var itemCount = 0
                groupedContacts.forEach { (letter, contacts) ->
                    if (currentIndex >= itemCount && currentIndex < itemCount + 1 + contacts.size) {
                        visibleLetter = letter
                        // This return leaves only the handling of the current index; the flow
                        // keeps collecting later indices.
                        return@collect
                    }
                    itemCount += 1 + contacts.size
                }
            }
    }

    // Content appears only when nothing is loading and the error text is empty. The spinner and
    // retry branches below are separate ifs and are not an else chain.
    if (!stationState.loading && stationState.error.isEmpty()) {
        // 字母列表布局
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {
            // Every keystroke and every search action send the text to the view model, which
            // publishes the matches through filteredStations.
            StationSearchBar(
                query = query,
                onQueryChange = {
                    query = it
                    viewModel.processIntent(SelectStationIntent.FilteredStations(it))
                },
                onSearch = { viewModel.processIntent(SelectStationIntent.FilteredStations(it)) },
                searchResults = filteredList,
                onResultClick = { clickable.invoke(it) },
                expanded = expanded,
                onExpandedChange = { expanded = it },
                placeholder = { },
                leadingIcon = {
                    Crossfade(
                        targetState = expanded,
                        animationSpec = tween(300)
                    ) { isExpanded ->
                        if (isExpanded) {
                            // The back arrow collapses the search and empties the local query
                            // text.
                            IconButton(onClick = {
                                expanded = false
                                query = ""
                            }) {
                                Icon(Icons.Default.ArrowBack, contentDescription = null)
                            }
                        } else {
                            Icon(Icons.Default.Search, contentDescription = null)
                        }
                    }
                },
                trailingIcon = {
                    Crossfade(
                        targetState = query.isNotEmpty(),
                        animationSpec = tween(300)
                    ) { hasQuery ->
                        if (hasQuery) {
                            IconButton(onClick = { query = "" }) {
                                Icon(Icons.Default.Clear, contentDescription = null)
                            }
                        }
                    }
                }
            )
            Spacer(Modifier.height(4.dp))
            // The trailing lambda handles a tap on a hot or favourite station.
            SegmentedStationSelector(
                Modifier,
                hotStations = stationState.hotStation,
                favoriteStations = stationState.collectionStation,
                onMapPick = onCancel,
            ) {
                clickable.invoke(it)
            }
            Spacer(Modifier.height(4.dp))
            // The list, the side index and the letter overlay are stacked in this Box, with the
            // later children drawn on top.
            Box(modifier = Modifier.fillMaxSize()) {
                // 站点列表
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState
                ) {
                    // The emitted items follow the header-then-stations pattern that the scroll
                    // sync and scrollToLetter rely on.
                    groupedContacts.forEach { (letter, contacts) ->
                        item {
                            AlphabetHeader(letter)
                        }
                        items(contacts.size) { index ->
                            StationItem(contacts[index], clickable)
                        }
                    }
                }

                // 字母侧边栏
                AlphabetSideBar(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 8.dp),
                    letters = sideLetters,
                    currentLetter = selectedLetter ?: visibleLetter,
                    coroutineScope = rememberCoroutineScope(),
                    onLetterSelected = { letter ->
                        selectedLetter = letter
                        if (!showIndicator) {
                            // The overlay stays up while a touch on the index is in progress, and
                            // onSelectionEnd hides it.
                            showIndicator = true
                        }

                        scrollToLetter(
                            letter,
                            groupedContacts,
                            listState,
                            coroutineScope
                        )

                    },
                    onSelectionEnd = {
                        showIndicator = false
                        coroutineScope.launch {
                            // Clearing runs in a launched coroutine, so it happens after the
                            // current callback has returned.
                            selectedLetter = null
                        }
                    }
                )

                // 字母指示器
                if (showIndicator) {
                    // The overlay needs both the flag and a non-null letter.
                    selectedLetter?.let {
                        LetterIndicator(
                            modifier = Modifier.align(Alignment.Center),
                            letter = it
                        )
                    }
                }
            }
        }
    }

    if (stationState.loading) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }

    if (stationState.error.isNotEmpty()) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Retry re-sends only the hot and favourite request, using the same direction and line
            // id as the startup request.
            OutlinedButton(
                onClick = {
                    viewModel.processIntent(
                        SelectStationIntent.FetchHotAndCollectStations(
                            date.upLineOrDown,
                            date.lineUuid
                        )
                    )
                },
            ) {
                Text("${stationState.error},点击重试")
            }

        }
    }
}

/**
 * Draws the grey full-width bar placed before each letter group.
 */
@Composable
internal fun AlphabetHeader(
    letter: String
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFEEEEEE))
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(
            text = letter,
            color = Color(0xFF666666),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Draws a row with the station icon and name, and a tap anywhere on the row passes the station to
 * onClick.
 */
@Composable
internal fun StationItem(station: Station, onClick: (Station) -> Unit = {}, ) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .clickable { onClick(station) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(R.drawable.custom_dynamic_map_station),
            contentDescription = null
        )

        Spacer(modifier = Modifier.width(16.dp))

        // 站点名称
        Text(
            text = station.stationName,
            color = Color.Black,
            fontSize = 16.sp
        )
    }
}

/**
 * 字母导航栏
 */
@Composable
private fun AlphabetSideBar(
    modifier: Modifier = Modifier,
    letters: List<String>,
    currentLetter: String?,
    coroutineScope: CoroutineScope,
    onLetterSelected: (String) -> Unit,
    onSelectionEnd: () -> Unit
) {
    // itemHeight keeps the first non-zero measured height of a letter row, while columnHeight
    // follows every size change. Both stay 0 until layout has measured them.
    val itemHeight = remember { mutableFloatStateOf(0f) }
    val columnHeight = remember { mutableFloatStateOf(0f) }

    Box(
        modifier = modifier
            .pointerInput(letters) {
                // The pointer coordinates include the Box's 16.dp vertical padding, so that amount
                // is subtracted to work in Column coordinates. A tap selects a letter and then
                // ends the selection right away.
                detectTapGestures { offset ->
                    val index = calculateIndex(
                        offset.y - 16.dp.toPx(),
                        letters,
                        columnHeight.floatValue,
                        itemHeight.floatValue
                    )
                    val letter = letters[index]
                    onLetterSelected(letter)
                    coroutineScope.launch {
                        onSelectionEnd()
                    }
                }
            }
            .pointerInput(letters) {
                // Each drag movement re-resolves the letter under the finger, and lifting the
                // finger ends the selection.
                detectVerticalDragGestures(
                    onDragEnd = { onSelectionEnd() }
                ) { change, _ ->
                    val index = calculateIndex(
                        change.position.y - 16.dp.toPx(),
                        letters,
                        columnHeight.floatValue,
                        itemHeight.floatValue
                    )
                    onLetterSelected(letters[index])
                }
            }
            .background(Color.White, RoundedCornerShape(24.dp))
            .border(1.dp, Color.LightGray, RoundedCornerShape(24.dp))
            .padding(horizontal = 4.dp, vertical = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The column's height is needed to find where the centred block of letters starts.
        Column(
            modifier = Modifier.onSizeChanged { size ->
                columnHeight.floatValue = size.height.toFloat()
            },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            letters.forEach { letter ->
                val isSelected = currentLetter == letter
                // The current letter is drawn as white text on a primary-coloured pill.
                Text(
                    text = letter,
                    color = if (isSelected) Color.White else MaterialTheme.colorScheme.onBackground,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .onSizeChanged { size ->
                            if (itemHeight.floatValue <= 0f) {
                                // Only the first row's height is kept, and calculateIndex treats
                                // every row as having that height.
                                itemHeight.floatValue = size.height.toFloat()
                            }
                        }
                        .then(
                            if (isSelected) {
                                Modifier.background(
                                    color = MaterialTheme.colorScheme.primary,
                                    shape = RoundedCornerShape(50)
                                )
                            } else Modifier
                        )
                        .padding(horizontal = 8.dp)
                        .wrapContentHeight(Alignment.CenterVertically)


                )
            }
        }
    }
}

/**
 * 根据触摸位置计算对应的字母索引
 */
internal fun calculateIndex(
    y: Float,
    letters: List<String>,
    columnHeight: Float,
    itemHeight: Float
): Int {
    // The letters are centred in the column, so offset is the empty space above the first one. For
    // 10 letters at 30px in a 400px column, total is 300 and offset is 50; y = 125 gives (125 −
    // 50) / 30 = 2.5, which truncates to index 2. Positions above or below the letters are clamped
    // to the first or last letter.
    val totalHeight = itemHeight * letters.size
    val offset = (columnHeight / 2) - (totalHeight / 2)
    val index = ((y - offset) / itemHeight).toInt()
    return index.coerceIn(0, letters.size - 1)
}

/**
 * 字母指示器
 */
@Composable
private fun LetterIndicator(
    modifier: Modifier,
    letter: String
) {
    // Draws an 80.dp translucent dark square with the letter centred in it.
    Box(
        modifier = modifier
            .size(80.dp)
            .background(Color.Black.copy(alpha = 0.7f), RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = letter,
            color = Color.White,
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * 滚动到指定字母
 */
private fun scrollToLetter(
    letter: String,
    groupedContacts: SortedMap<String, out List<Station>>,
    listState: LazyListState,
    coroutineScope: CoroutineScope
) {
    // For groups A(2), B(3) and C, the offsets go 0 → 3 → 7, so C scrolls to item 7. A letter
    // missing from the map ends the loop without scrolling.
    coroutineScope.launch {
        // 每个分组占一个标题项加其站点数
        var countTmp = 0

        for ((letterTmp, contacts) in groupedContacts) {
            if (letterTmp == letter) {
                listState.animateScrollToItem(countTmp)
                break
            }
            countTmp += 1 + contacts.size
        }
    }
}
