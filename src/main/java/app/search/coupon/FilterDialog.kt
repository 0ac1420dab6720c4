/*
 * Shows a bottom-anchored dialog for choosing filter values, in one of two modes: a single group
 * (mainProperties at defaultIndex) or multi-level, where a left list of groups (mainData) picks
 * the group shown. onCreate binds views, and then refreshUi loads the chosen group's children and
 * suggestions. It then buckets the children by first letter and flattens them into displayList,
 * using header rows with ids "-101" and "-100", before wiring the three adapters. When the user
 * checks rows, FilterListAdapter reports the selection back; it is written into the group's child
 * list and drives the chip strip, title count and clear-all state, and then FilterListener is
 * told. Typing in the search box switches the list to search mode, and filterProperties builds a
 * separate result list headed by a "-102" row.
 */
package app.search.coupon

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.category.ui.FilterListAdapter
import app.category.ui.PropertyFilterAdapter
import app.category.ui.SelectedFilterAdapter
import app.model3.LabelEntity
import app.ui.toast.CommonToast
import app.util.DensityUtils
import app.util.SoftInputUtils

import app.dialog2.BaseDialog

import category.binding.DialogFilterNewBinding

import com.df.framework.module.bean.cms.Property
import com.df.framework.views.EmptyView
import com.df.framework.views.PositionSmoothScroller
import com.df.lib.ui.bar.SideBarView
import com.df.module.category.R

/**
 * Implements the side-bar callbacks, so touching a letter scrolls the value list to that letter's
 * first row.
 */
class FilterDialog(context: Context) :
    BaseDialog(context, R.style.base_alertdialog_style), SideBarView.OnSideBarListener {

    private var resultList: RecyclerView? = null
    private var confirmButton: Button? = null

    private var emptyView: EmptyView? = null

    /**
     * Set to true by setFilterData; the next rebuildDisplayList then unchecks every suggestion
     * once and sets it back to false.
     */
    private var suggestionsChecked: Boolean? = null
    private var savedMainIndex = 0
    private var savedSubIndex = 0
    private var binding: DialogFilterNewBinding? = null
    /**
     * Index into mainData of the group picked in the left list in multi-level mode;
     * selectMainItem, onConfirm and the selection callback read it.
     */
    private var currentIndex = 0
    private var backButton: ImageView? = null
    private var titleView: TextView? = null

    private var confirmText: TextView? = null
    private var searchInput: EditText? = null
    private var clearButton: ImageView? = null
    private var subList: RecyclerView? = null
    private var mainList: RecyclerView? = null
    private var secondList: RecyclerView? = null
    /**
     * Assigned by each secondary constructor; resource lookups for toasts, colours and strings
     * below read it.
     */
    private var context: Context? = null
    private var title: String? = null
    /**
     * Gates the search bar, side bar, letter header rows and chip strip; in multi-level mode each
     * group click recomputes it.
     */
    private var showSuggestions = false
    /**
     * True only from the title-only constructor; refreshUi then shows a toast and returns before
     * any list is built.
     */
    private var showEmptyMessage = false
    private var multiLevel = false
    /**
     * Group index into mainProperties shown in single-group mode; refreshUi indexes with it
     * unchecked, so it must be within that list when it is not empty.
     */
    private var defaultIndex = 0


    /**
     * Runs before any secondary constructor body; with back and outside touches not dismissing,
     * closing goes through listener.onBack.
     */
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * Title-only form: no lists are set, and showEmptyMessage makes refreshUi stop after a toast.
     */
    constructor(mContext: Context, title: String) : this(mContext) {
        this.context = mContext
        this.title = title
        this.showSuggestions = false
        this.showEmptyMessage = true
    }

    /**
     * Single-group form: values come from quickFilterFullData at mainIndex, and multiLevel stays
     * false.
     */
    constructor(
        mContext: Context,
        title: String,
        suggest: Boolean,
        mainIndex: Int,
        quickFilterFullData: List<Property>,
    ) : this(mContext) {
        this.context = mContext
        this.title = title
        this.showSuggestions = suggest
        this.defaultIndex = mainIndex
        this.mainProperties = quickFilterFullData as MutableList<Property>
    }

    /**
     * Multi-level form when showMainList is true: groups go into mainData and the first group is
     * shown at start.
     */
    constructor(
        mContext: Context,
        title: String,
        suggest: Boolean,
        showMainList: Boolean,
        filterMainProperties: List<Property>,
    ) : this(mContext) {
        this.context = mContext
        this.title = title
        this.showSuggestions = suggest
        this.multiLevel = showMainList
        this.mainData = filterMainProperties as MutableList<Property>
    }

    /**
     * Groups for single-group mode; only the one at defaultIndex is displayed.
     */
    private var mainProperties: MutableList<Property> = ArrayList()

    /**
     * Values of the group now shown; buildLetterGroups reads it, and it is reassigned on every
     * group switch or refreshWithList.
     */
    private var childProperties: MutableList<Property> = ArrayList()

    /**
     * Suggested rows of the current group, listed under the "-101" header ahead of the letter
     * groups when showSuggestions is true.
     */
    private var suggestions: MutableList<Property> = ArrayList()

    private var mainData: List<Property> = ArrayList()

    /**
     * Last selection reported by the list adapter or passed to setMainData; getMainSelectionList
     * returns it.
     */
    private var mainSelection: List<Property> = ArrayList()

    /**
     * Group list last touched by a selection (mainData or mainProperties), or the list given to
     * setAllData; getSubDataList returns it.
     */
    private var subData: List<Property> = ArrayList()


    /**
     * Working copy of the chips read from subAdapter while a chip is being removed.
     */
    private var selectedItems: MutableList<Property> = ArrayList()

    private var mainLayoutManager: LinearLayoutManager? = null

    private var subLayoutManager: LinearLayoutManager? = null

    private var mainAdapter: PropertyFilterAdapter? = null

    private var propertyAdapter: FilterListAdapter? = null

    private var subAdapter: SelectedFilterAdapter? = null
    /**
     * Must be set through setListener before the user touches anything, because every click path
     * calls it without a check.
     */
    private lateinit var listener: FilterListener

    private var sideBar: SideBarView? = null
    private var letterHint: TextView? = null
    /**
     * One entry per non-empty first-letter bucket, in order A to Z and then #.
     */
    private val letterGroups: MutableList<LabelEntity> = mutableListOf()
    /**
     * Maps a letter to the index in displayList where its section starts; scrollToLetter looks it
     * up.
     */
    private val letterPositions: HashMap<String?, Int> = HashMap()

    /**
     * Flattened rows given to FilterListAdapter: optional suggestion header and suggestions, then
     * each letter's optional header and values.
     */
    private var displayList: MutableList<Property> = ArrayList()
    /**
     * Rows matching the current query, rebuilt on each text change, with the "-102" title row at
     * position 0.
     */
    private val searchResults: MutableList<Property> = ArrayList()

    /**
     * A to Z plus #, built once on first access and handed to the side bar.
     */
    val letters: List<String> by lazy { IndexLetters() }


    // region 生命周期

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view fields are bound before refreshUi reads them, and adjustWindow runs after
        // refreshUi because the height depends on displayList.size.
        super.onCreate(savedInstanceState)
        val inflater: LayoutInflater = LayoutInflater.from(getContext())
        // Inflated without a parent and then set as the content view, so the dialog window
        // supplies the layout params.
        binding = DataBindingUtil.inflate<DialogFilterNewBinding>(
            inflater,
            R.layout.dialog_filter_new,
            null, false
        )
        val root = binding?.root

        if (root != null) {
            setContentView(root)
            bindViews()
            refreshUi()
            adjustWindow()
            bindListeners()
        }
    }


    /**
     * Marks the suggestions for unchecking on the next rebuild, applies the selection, and then
     * reloads the rows from second.
     */
    fun setFilterData(first: List<Property>?, second: List<Property>?) {
        suggestionsChecked = true
        setMainData(first)
        refreshWithList(second)
    }

    /**
     * Stores second as subData and then pushes it; in multi-level mode the current group is
     * reloaded instead.
     */
    fun setAllData(first: List<Property>, second: List<Property>) {
        setMainData(first)
        this.subData = second
        setSubDataAndNotify(second)
    }

    fun setListener(listener: FilterListener) {
        this.listener = listener
    }

    // endregion

    // region UI刷新

    private fun bindViews() {
        backButton = binding?.ivClose
        titleView = binding?.tvTitle
        confirmText = binding?.tvClearAll
        searchInput = binding?.etSearch
        clearButton = binding?.ivDelete
        subList = binding?.horizontalSelectedRv
        secondList = binding?.leftFilterRv
        mainList = binding?.filterNormalRv
        resultList = binding?.searchRv
        sideBar = binding?.sideBarView
        letterHint = binding?.sideHint
        confirmButton = binding?.btnShowResult
        emptyView = binding?.filterEmptyView
    }

    /**
     * In multi-level mode the window is full height. Otherwise it is rows × 48 dp + 146 dp, plus
     * 108 dp with suggestions, and only in that case capped to MATCH_PARENT past 90% of the
     * screen. For example, 10 rows give 626 dp, or 734 dp with suggestions.
     */
    private fun adjustWindow() {
        window?.let { w ->
            val lp = w.attributes
            val screenH = DensityUtils.getScreenHeight(getContext())
            val titleH = DensityUtils.dp2px(getContext(), 146)
            val giderH = DensityUtils.dp2px(getContext(), 48)
            lp.width = DensityUtils.getScreenWidth(getContext()) - 1
            if (multiLevel) {
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                val count = if (displayList.size > 0) displayList.size else 0
                var desired = count * giderH + titleH
                if (showSuggestions) {
                    desired += DensityUtils.dp2px(getContext(), 108)
                    if (desired > screenH * 0.9) {
                        desired = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
                lp.height = desired
            }
            w.attributes = lp
            w.setGravity(Gravity.BOTTOM)
            w.setWindowAnimations(R.style.dialogAnim)
        }
    }

    override fun onTouchStateChanged(sideBarView: SideBarView?, isTouching: Boolean) {
        // Hides the letter bubble once the finger leaves the side bar.
        if (!isTouching) letterHint?.visibility = View.GONE
    }

    fun updateSideBar() {
        sideBar?.setLetters(letters)
        sideBar?.setOnSideBarListener(this)
    }

    /**
     * Fills the title, picks the starting group's children and suggestions, and then rebuilds the
     * letter groups, rows and adapters in the order each step's inputs need.
     */
    private fun refreshUi() {
        mainList?.visibility = View.VISIBLE
        titleView?.text = title
        if (showEmptyMessage) {
            CommonToast.showAlert(
                context!!,
                context!!.resources.getString(R.string.category_show_empty),
                Toast.LENGTH_SHORT
            )
            return
        }
        // Multi-level mode always starts from group 0, which matches the initial currentIndex.
        if (multiLevel) {
            secondList?.visibility = View.VISIBLE
            setupMainList()
            if (mainData.size > 0) {
                searchInput?.hint =
                    getContext().getString(R.string.search_for) + mainData[0].propertyName
                childProperties = mainData[0].childProperties
                if (mainData[0].suggestion != null && mainData[0].suggestion.size > 0 && showSuggestions) {
                    suggestions.addAll(mainData[0].suggestion)
                }
            }
        } else {
            secondList?.visibility = View.GONE
            if (mainProperties.size > 0) {
                childProperties = mainProperties[defaultIndex].childProperties
                if (mainProperties[defaultIndex].suggestion != null && mainProperties[defaultIndex].suggestion.size > 0 && showSuggestions) {
                    suggestions.addAll(mainProperties[defaultIndex].suggestion)
                }
                searchInput?.hint =
                    getContext().getString(R.string.search_for) + mainProperties[defaultIndex].propertyName
                updateTitleCount(childProperties)
            }
        }
        updateVisibility(childProperties)
        buildLetterGroups()
        updateSideBar()
        rebuildDisplayList()
        setupPropertyList()
        // Multi-level mode counts checked children across all groups; single mode counts only the
        // shown rows, with headers excluded.
        val canConfirm =
            if (multiLevel) hasCheckedChild() else countChecked(displayList) > 0
        setConfirmButtonState(canConfirm)
        setupSubList()
    }

    /**
     * Builds the horizontal strip of chips for the checked values of the current group and handles
     * removing a chip by tapping it.
     */
    fun setupSubList() {
        subList?.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
        val index = if (multiLevel) currentIndex else defaultIndex
        val source = if (multiLevel) mainData else mainProperties
        // Nothing is set up when the source list does not contain index.
        if (index !in source.indices) return
        val currentChildren = if (multiLevel) mainData[index].childProperties else mainProperties[index].childProperties

        // The strip is visible only when suggestions are on and at least one child of the group is
        // checked.
        if (showSuggestions) {
            val selectedCount = countChecked(currentChildren)
            subList?.visibility = if (selectedCount > 0) View.VISIBLE else View.GONE
        } else {
            subList?.visibility = View.GONE
        }

        // The adapter gets the whole group list plus the index, so it can show the chips of that
        // group.
        subAdapter = SelectedFilterAdapter(
            getContext(),
            subList,
            R.drawable.common_f5f6f5_border_4,
            index,
            false,
            source,
        )
        // Clears existing decorations before adding one, so repeated calls do not stack dividers.
        val itemDecorationCount = subList?.itemDecorationCount
        if (itemDecorationCount!! > 0) {
            for (i in 0..(subList?.itemDecorationCount!! - 1)) {
                subList?.removeItemDecorationAt(i)
            }
        }
        subList?.addItemDecoration(ChipDecoration(getContext()))
        // A chip tap removes that chip, unchecks every displayList row with the same propertyId,
        // and refreshes both adapters and the listener; the title count is recomputed even when no
        // chip was left.
        subAdapter!!.setOnSelectedClickListener { _, _, pos ->
            selectedItems = subAdapter?.getDisplayedProperties() as MutableList<Property>
            if (selectedItems.size > 0) {
                val removed = selectedItems[pos]
                selectedItems.removeAt(pos)
                uncheckMatching(removed, displayList) // 反选
                if (showSuggestions) {
                    subList?.visibility = if (selectedItems.isEmpty()) View.GONE else View.VISIBLE
                }
                subAdapter?.setDisplayedProperties(selectedItems)
                propertyAdapter?.setProperties(displayList)
                listener.onSelectionChanged()
            }
            updateTitleCount(selectedItems)
        }
        subList?.adapter = subAdapter

    }

    /**
     * Builds the left group list; a tap resets the search and the suggestions and then loads the
     * tapped group through selectMainItem.
     */
    fun setupMainList() {
        subLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        secondList?.layoutManager = subLayoutManager
        mainAdapter = PropertyFilterAdapter(getContext(), secondList, mainData)
        secondList?.adapter = mainAdapter
        mainAdapter!!.setClickListener { parent, view, pos, data ->
            // 清理搜索状态
            if (searchInput?.text?.isNotEmpty() == true) {
                // Clearing the text fires the TextWatcher, which leaves search mode and restores
                // displayList.
                searchInput?.setText("")
            }
            // Suggestions are on only for groups with more than 10 children: 11 turns them on, 10
            // leaves them off.
            showSuggestions =
                mainData[pos].childProperties != null && mainData[pos].childProperties.size > 10
            // Cleared here before selectMainItem loads the new group's suggestions.
            if (suggestions.size > 0) suggestions.clear()
            // Restores the list in place of any "no results" view left from an earlier search.
            binding?.rvRoot?.visibility = View.VISIBLE
            binding?.searchEmpty?.visibility = View.GONE
            searchInput?.hint = getContext().getString(R.string.search_for) + mainData[pos].propertyName
            currentIndex = pos
            binding?.llSearch?.requestFocus()
            binding?.llSearch?.isFocusableInTouchMode = true
            propertyAdapter?.setSearchMode(false)
            selectMainItem(pos)
        }
    }

    /**
     * Builds the value list. Its selection callback writes the checked state back into the current
     * group and then updates the chips, title count and clear-all state.
     */
    fun setupPropertyList() {
        mainLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mainList?.layoutManager = mainLayoutManager
        propertyAdapter = FilterListAdapter(getContext(), mainList, false, displayList)
        mainList?.adapter = propertyAdapter
        propertyAdapter!!.setListener(object : FilterListAdapter.SelectionListener {
            override fun onSelectionChanged(
                selected: List<Property>,
                secondSelected: List<Property>,
            ) {
                mainSelection = selected
                var groupIndex = 0
                if (multiLevel) {
                    if (mainData.size > 0) {
                        groupIndex = currentIndex
                        mainAdapter?.updateCheckedCounts(mainData)
                        // In search mode secondSelected comes from the result list, so it is not
                        // written over the group's full child list.
                        if (propertyAdapter?.isSearchMode() == false) {
                            mainData[currentIndex].childProperties = secondSelected
                        }
                        subData = mainData
                    }
                } else if (mainProperties.size > 0) {
                    groupIndex = defaultIndex
                    if (propertyAdapter?.isSearchMode() == false) {
                        updateTitleCount(secondSelected)
                        mainProperties[defaultIndex].childProperties = secondSelected
                    }
                    subData = mainProperties
                }

                // The clear-all text is enabled only while the adapter reports at least one
                // selected value.
                setConfirmButtonState(mainSelection.size > 0)

                if (showSuggestions) {
                    // Guards the group index before reading it; the chips show only if that group
                    // has a checked child.
                    if (groupIndex <= subData.size - 1 && countChecked(subData[groupIndex].childProperties) != 0) {
                        subList?.visibility = View.VISIBLE
                        subAdapter?.setGroup(groupIndex, subData)
                    } else {
                        subList?.visibility = View.GONE
                    }
                    if (!multiLevel) {
                        val selectedSuggestions = subAdapter?.getDisplayedProperties()
                        updateTitleCount(selectedSuggestions)
                    }
                } else if (!multiLevel && mainProperties.size > 0) {
                    // Without suggestions the title count is taken straight from the group's
                    // children.
                    updateTitleCount(subData[defaultIndex].childProperties)
                }

                listener.onSelectionChanged()
            }

            override fun onClick() {}

        })
    }

    /**
     * Example with suggestions [x, y], groups A:[a1] and B:[b1, b2], and showSuggestions true: the
     * rows are -101, x, y, -100 A, a1, -100 B, b1, b2, with A→3 and B→5. With suggestions off they
     * are a1, b1, b2, with A→0 and B→1.
     */
    fun rebuildDisplayList() {
        if (letterPositions.size > 0) letterPositions.clear()
        if (displayList.size > 0) displayList.clear()
        if (suggestions.size > 0 && suggestionsChecked == true) {
            suggestions.forEach { it.checked = false }
            suggestionsChecked = false
        }
        // Turning suggestions off also empties the list, so the next group switch reloads it.
        if (showSuggestions) {
            if (suggestions.size > 0) {
                val suggestionsGroup =
                    Property("-101", getContext().resources.getString(R.string.category_filter_suggestion))
                displayList.add(suggestionsGroup)
                displayList.addAll(suggestions)
            }
        } else suggestions.clear()
        letterGroups.forEachIndexed { _, entity ->
            letterPositions[entity.letterName] = displayList.size
            if (showSuggestions) (displayList.add(Property("-100", entity.letterName)))
            entity.dataList.forEach { displayList.add(it) }
        }
    }

    /**
     * Buckets childProperties by first character, ignoring case. Anything not A to Z, such as
     * digits or other scripts, goes to #. Order within a bucket follows childProperties, empty
     * buckets are dropped, and an empty child list leaves no groups.
     */
    fun buildLetterGroups() {
        if (letterGroups.size > 0) letterGroups.clear()
        if (childProperties.isEmpty()) return
        val a = ArrayList<Property>();
        val b = ArrayList<Property>();
        val c = ArrayList<Property>();
        val dd = ArrayList<Property>()
        val e = ArrayList<Property>();
        val f = ArrayList<Property>();
        val g2 = ArrayList<Property>();
        val h = ArrayList<Property>()
        val i = ArrayList<Property>();
        val j = ArrayList<Property>();
        val k = ArrayList<Property>();
        val l = ArrayList<Property>()
        val m = ArrayList<Property>();
        val n = ArrayList<Property>();
        val o = ArrayList<Property>();
        val p = ArrayList<Property>()
        val q = ArrayList<Property>();
        val r = ArrayList<Property>();
        val s = ArrayList<Property>();
        val tt = ArrayList<Property>()
        val u = ArrayList<Property>();
        val v = ArrayList<Property>();
        val w = ArrayList<Property>();
        val x = ArrayList<Property>()
        val y = ArrayList<Property>();
        val z = ArrayList<Property>();
        val hash = ArrayList<Property>()
        val size = childProperties.size
        for (idx in 0 until size) {
            val name = childProperties[idx].propertyName
            if (name.startsWith("A", true)) a.add(childProperties[idx])
            else if (name.startsWith("B", true)) b.add(childProperties[idx])
            else if (name.startsWith("C", true)) c.add(childProperties[idx])
            else if (name.startsWith("D", true)) dd.add(childProperties[idx])
            else if (name.startsWith("E", true)) e.add(childProperties[idx])
            else if (name.startsWith("F", true)) f.add(childProperties[idx])
            else if (name.startsWith("G", true)) g2.add(childProperties[idx])
            else if (name.startsWith("H", true)) h.add(childProperties[idx])
            else if (name.startsWith("I", true)) i.add(childProperties[idx])
            else if (name.startsWith("J", true)) j.add(childProperties[idx])
            else if (name.startsWith("K", true)) k.add(childProperties[idx])
            else if (name.startsWith("L", true)) l.add(childProperties[idx])
            else if (name.startsWith("M", true)) m.add(childProperties[idx])
            else if (name.startsWith("N", true)) n.add(childProperties[idx])
            else if (name.startsWith("O", true)) o.add(childProperties[idx])
            else if (name.startsWith("P", true)) p.add(childProperties[idx])
            else if (name.startsWith("Q", true)) q.add(childProperties[idx])
            else if (name.startsWith("R", true)) r.add(childProperties[idx])
            else if (name.startsWith("S", true)) s.add(childProperties[idx])
            else if (name.startsWith("T", true)) tt.add(childProperties[idx])
            else if (name.startsWith("U", true)) u.add(childProperties[idx])
            else if (name.startsWith("V", true)) v.add(childProperties[idx])
            else if (name.startsWith("W", true)) w.add(childProperties[idx])
            else if (name.startsWith("X", true)) x.add(childProperties[idx])
            else if (name.startsWith("Y", true)) y.add(childProperties[idx])
            else if (name.startsWith("Z", true)) z.add(childProperties[idx])
            else hash.add(childProperties[idx])
        }
        if (a.size > 0) letterGroups.add(LabelEntity("A", a))
        if (b.size > 0) letterGroups.add(LabelEntity("B", b))
        if (c.size > 0) letterGroups.add(LabelEntity("C", c))
        if (dd.size > 0) letterGroups.add(LabelEntity("D", dd))
        if (e.size > 0) letterGroups.add(LabelEntity("E", e))
        if (f.size > 0) letterGroups.add(LabelEntity("F", f))
        if (g2.size > 0) letterGroups.add(LabelEntity("G", g2))
        if (h.size > 0) letterGroups.add(LabelEntity("H", h))
        if (i.size > 0) letterGroups.add(LabelEntity("I", i))
        if (j.size > 0) letterGroups.add(LabelEntity("J", j))
        if (k.size > 0) letterGroups.add(LabelEntity("K", k))
        if (l.size > 0) letterGroups.add(LabelEntity("L", l))
        if (m.size > 0) letterGroups.add(LabelEntity("M", m))
        if (n.size > 0) letterGroups.add(LabelEntity("N", n))
        if (o.size > 0) letterGroups.add(LabelEntity("O", o))
        if (p.size > 0) letterGroups.add(LabelEntity("P", p))
        if (q.size > 0) letterGroups.add(LabelEntity("Q", q))
        if (r.size > 0) letterGroups.add(LabelEntity("R", r))
        if (s.size > 0) letterGroups.add(LabelEntity("S", s))
        if (tt.size > 0) letterGroups.add(LabelEntity("T", tt))
        if (u.size > 0) letterGroups.add(LabelEntity("U", u))
        if (v.size > 0) letterGroups.add(LabelEntity("V", v))
        if (w.size > 0) letterGroups.add(LabelEntity("W", w))
        if (x.size > 0) letterGroups.add(LabelEntity("X", x))
        if (y.size > 0) letterGroups.add(LabelEntity("Y", y))
        if (z.size > 0) letterGroups.add(LabelEntity("Z", z))
        if (hash.size > 0) letterGroups.add(LabelEntity("#", hash))
    }


    /**
     * Scrolls to the letter's section and shows the letter in the hint bubble until the touch
     * ends.
     */
    override fun onLetterSelected(view: SideBarView?, s: Int, x: Float, letter: String?) {
        scrollToLetter(letter)
        letterHint?.setText(letter)
        letterHint?.visibility = View.VISIBLE
    }

    /**
     * Marks each non-header row of displayList by whether its name contains the query, ignoring
     * case. A propertyId listed twice, once among the suggestions and once in a letter group, ends
     * up once in the results. The results are sorted by wareNum and given a title row. Nothing
     * happens when displayList is empty.
     */
    private fun filterProperties(query: String) {
        if (displayList.size > 0) {
            searchResults.clear()
            var idlist = ""
            val size = displayList.size
            for (index in 0..size - 1) {
                val item = displayList[index]
                if (item.propertyId != "-100" && item.propertyId != "-101") {
                    val propName = item.propertyName
                    if (propName.indexOf(query, 0, true) == -1) item.setSearchPageItem(false)
                    else {
                        if (!TextUtils.isEmpty(idlist)) {
                            // idlist holds the ids seen so far, each followed by "##", and is
                            // split to test membership by exact match.
                            val alreadyContained = idlist.split("##").takeIf { it.isNotEmpty() }?.any { it == item.propertyId } ?: false
                            if (alreadyContained) {
                                item.setSearchPageItem(true)
                                // A repeat replaces the earlier entry, so the later row object is
                                // the one kept.
                                searchResults.removeAll { it.propertyId.equals(item.propertyId) }
                                searchResults.add(item)
                                continue
                            } else {
                                idlist += item.propertyId + "##"
                                item.setSearchPageItem(true)
                                searchResults.add(item)
                            }
                        } else {
                            idlist += item.propertyId + "##"
                            item.setSearchPageItem(true)
                            searchResults.add(item)
                        }
                    }
                } else item.setSearchPageItem(false)
            }
            // When nothing matches, the list is swapped for a message that quotes the query.
            val hasSearch = hasSearchMatch(displayList)
            if (hasSearch) {
                if (searchResults.size > 1) {
                    searchResults.sortWith(WareNumComparator())
                }
                binding?.rvRoot?.visibility = View.VISIBLE
                binding?.searchEmpty?.visibility = View.GONE
            } else {
                binding?.rvRoot?.visibility = View.GONE
                binding?.searchEmpty?.visibility = View.VISIBLE
                binding?.tvSearchEmpty?.text = getContext().resources.getString(R.string.category_filter_search_empty, query)
            }
            // Added after sorting, so the title row always stays first.
            searchResults.add(0, Property("-102", getContext().resources.getString(R.string.category_filter_search_result_title)))
            propertyAdapter?.setSearchData(searchResults, query)
        }
    }

    fun setDefaultResultText() {
        val view = confirmButton
        if (view != null) {
            view.text = context!!.resources.getString(R.string.category_show_result)
        }
    }

    @JvmOverloads
    fun updateTitleCount(secondList: List<Property>? = null) {
        val count = countChecked(secondList)
        if (count > 0) {
            val fullText = "$title($count)"
            val ss = SpannableString(fullText)
            val color = context!!.resources.getColor(R.color.color_app_main)
            ss.setSpan(
                ForegroundColorSpan(color),
                fullText.lastIndexOf("(") + 1,
                fullText.lastIndexOf(")"),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            titleView?.text = ss
        } else {
            titleView?.text = title

        }
    }

    /**
     * True as soon as any row is flagged by filterProperties as a match; null or empty lists give
     * false.
     */
    fun hasSearchMatch(items: List<Property>?): Boolean {
        if (items != null && items.size > 0) {
            for (item in items) {
                if (item.isSearchPageItem) return true
            }
        }
        return false
    }

    /**
     * Shows the search bar and side bar only with suggestions on, and the chip strip only if the
     * given list also has a checked value.
     */
    fun updateVisibility(properties: List<Property>?) {
        val count = countChecked(properties)
        if (showSuggestions) {

            searchInput?.visibility = View.VISIBLE
            binding?.llSearch?.visibility = View.VISIBLE
            binding?.line2?.visibility = View.VISIBLE
            sideBar?.visibility = View.VISIBLE
            subList?.visibility = if (count > 0) View.VISIBLE else View.GONE

        } else {
            searchInput?.visibility = View.GONE
            binding?.llSearch?.visibility = View.GONE
            binding?.line2?.visibility = View.GONE
            sideBar?.visibility = View.GONE
            subList?.visibility = View.GONE
        }
    }

    /**
     * Shows the empty view in its loading state; hideEmptyView switches it to content and hides
     * it.
     */
    fun showEmptyView() {
        emptyView?.let {
            it.showLoading()
            it.visibility = View.VISIBLE
        }
    }

    fun hideEmptyView() {
        emptyView?.let {
            it.showEmptyContent()
            it.visibility = View.GONE
        }
    }

    /**
     * Zero results always raise a toast, even when enabled is true; the button shows the count
     * only when enabled.
     */
    fun updateResultCount(count: Int, enabled: Boolean) {
        if (count == 0) {
            CommonToast.showAlert(
                context!!,
                context!!.resources.getString(R.string.category_search_empty),
                Toast.LENGTH_SHORT
            )
        }
        val view = confirmButton
        if (view != null) {
            view.text = if (enabled) {
                context!!.resources.getString(
                    R.string.category_show_result_count, count
                )
            } else {
                context!!.resources.getString(R.string.category_show_result)
            }
        }
    }

    /**
     * Multi-level mode ignores secondList and reloads the current group; single mode replaces the
     * children when given and rebuilds the rows.
     */
    fun refreshWithList(secondList: List<Property>?) {
        if (multiLevel) {
            selectMainItem(currentIndex)
        } else {
            if (secondList != null) this.childProperties = secondList as MutableList<Property>
            buildLetterGroups()
            updateSideBar()
            rebuildDisplayList()
            propertyAdapter?.setProperties(displayList)
        }
    }

    fun notifyListChanged() {
        propertyAdapter?.notifyDataSetChanged()
    }

    /**
     * A null items leaves mainSelection unchanged but still disables the clear-all text.
     */
    fun setMainData(items: List<Property>?) {
        if (items != null) mainSelection = items as MutableList<Property>
        propertyAdapter?.setSelectedProperties(items)
        setConfirmButtonState(items != null && items.size > 0)
    }

    /**
     * In single mode the list goes to the adapter as is, without letter grouping or header rows.
     */
    fun setSubDataAndNotify(items: List<Property>) {
        if (multiLevel) {
            selectMainItem(currentIndex)
        } else {
            propertyAdapter?.setProperties(items)
        }
    }

    /**
     * index must be valid in mainData. Suggestions are replaced by those of the group at index.
     */
    fun selectMainItem(index: Int) {
        if (mainData.size > 0) {
            suggestions.clear()
            if (mainData[index].suggestion != null && mainData[index].suggestion.size > 0 && showSuggestions) {
                suggestions.addAll(mainData[index].suggestion)
            }
            childProperties = mainData[index].childProperties
            mainAdapter?.updateCheckedCounts(mainData)
            // The order matters: visibility first sets whether headers are used, and the letter
            // groups must exist before rebuildDisplayList flattens them.
            updateVisibility(childProperties)
            buildLetterGroups()
            rebuildDisplayList()
            propertyAdapter?.setProperties(displayList)
            // Points the chip strip at the new group so it shows that group's checked values.
            subAdapter?.setGroup(index, mainData)
        }
    }

    /**
     * Scans the children of every group, skipping groups with null or empty children, and stops at
     * the first checked one.
     */
    fun hasCheckedChild(): Boolean {
        if (mainData.size > 0) {
            for (parent in mainData) {
                val children = parent.childProperties
                if (children != null && children.size > 0) {
                    for (child in children) if (child.checked) return true
                }
            }
        }
        return false
    }

    /**
     * Enables the clear-all text when something is checked: any group in multi-level mode, the
     * shown rows otherwise (as refreshUi decides).
     */
    fun updateConfirmText() {
        setConfirmButtonState(if (multiLevel) hasCheckedChild() else countChecked(displayList) > 0)
    }

    /**
     * Sets only the clear-all text (confirmText), making it clickable with the main colour or
     * unclickable and grey; the result button is left alone.
     */
    fun setConfirmButtonState(enabled: Boolean) {
        if (enabled) {
            confirmText?.setClickable(true)
            confirmText?.setTextColor(context!!.resources.getColor(R.color.color_app_main))
        } else {
            confirmText?.setClickable(false)
            confirmText?.setTextColor(context!!.resources.getColor(R.color.color_969696))

        }
    }

    fun scrollToLetter(letter: String?) {
        // A letter with no group in letterPositions causes no scroll.
        val position = letterPositions[letter]
        val ss = PositionSmoothScroller(context)
        if (position != null) {
            ss.setTargetPosition(position)
            mainLayoutManager?.startSmoothScroll(ss)
        }
    }

    // endregion

    // region 点击事件

    private fun bindListeners() {
        // Hides the keyboard first if the search box has focus, and then hands closing to the
        // listener.
        backButton?.setOnClickListener {
            if (searchInput != null && searchInput?.hasFocus()!!) {
                SoftInputUtils.hideSoftInput(getContext(), searchInput)
            }
            listener.onBack()
        }
        // Resets the title and chips on screen and reports the mode and the group index;
        // unchecking the values is left to the listener.
        confirmText?.setOnClickListener {
            titleView?.text = title
            subList?.visibility = View.GONE
            subAdapter?.setDisplayedProperties(null)
            listener.onConfirm(multiLevel, if (multiLevel) currentIndex else defaultIndex)
        }
        confirmButton?.setOnClickListener {
            if (searchInput != null && searchInput!!.hasFocus()) {
                SoftInputUtils.hideSoftInput(getContext(), searchInput)
            }
            listener.onShowResults()
        }
        clearButton?.setOnClickListener {
            searchInput?.setText("")
        }


        // The query is trimmed, so input of only spaces counts as empty and leaves search mode.
        searchInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val query: String = s.toString().trim()
                if (!TextUtils.isEmpty(query)) {
                    clearButton?.visibility = View.VISIBLE
                    resultList?.visibility = View.VISIBLE
                    propertyAdapter?.setSearchMode(true)
                    filterProperties(query)
                } else {
                    clearButton?.visibility = View.GONE
                    resultList?.visibility = View.GONE
                    propertyAdapter?.setSearchMode(false)
                    propertyAdapter?.setProperties(displayList)
                }
            }
        })
    }

    /**
     * Unchecks every item in target whose propertyId equals the source's, duplicates included.
     */
    fun uncheckMatching(source: Property, target: List<Property>?) {
        if (target != null && target.size > 0) {
            for (item in target) {
                if (source.propertyId.equals(item.propertyId)) {
                    item.setChecked(false)
                }
            }
        }
    }

    fun getSubDataList(): List<Property> = subData

    fun getMainSelectionList(): List<Property> = mainSelection

    /**
     * Counts checked rows, skipping the "-100" and "-101" headers; a null or empty list gives 0.
     */
    fun countChecked(items: List<Property>?): Int {
        val selected = ArrayList<Property>()
        if (items != null && items.size > 0) {
            for (item in items) {
                if (!item.propertyId.equals("-100") && !item.propertyId.equals("-101")) {
                    if (item.checked) selected.add(item)
                }
            }
        }
        return selected.size
    }

    /**
     * Callbacks the host must supply; onConfirm receives multiLevel and either currentIndex or
     * defaultIndex to match it.
     */
    interface FilterListener {
        fun onBack()
        fun onShowResults()
        fun onConfirm(isMultiLevel: Boolean, position: Int)
        fun onSelectionChanged()
    }
}
