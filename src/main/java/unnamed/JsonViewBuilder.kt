/*
 * Builds Android view trees at runtime from a JSON description in which each widget has a name, a
 * list of properties (name, value, value type) and child widgets. A widget name is resolved to a
 * class name, and the view is created by reflection with a Context. It then gets WRAP_CONTENT
 * layout params matched to its parent, and each property is routed through the layout,
 * relative-rule, per-widget-type and extra handlers before the children are built recursively. The
 * singleton shares two pieces of state: idMap, which lets relative-layout rules find views by the
 * string from their id property, and pendingChildren, which the fragment path uses to hand back
 * registered children instead of attaching them. Property order matters, because a later property
 * overwrites an earlier one and relative rules only resolve ids that are already recorded.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.torrerix.component.const_.JsonListType
import com.torrerix.component.jsonview.bean.PropertyBean
import com.torrerix.component.jsonview.bean.WidgetBean
import com.torrerix.component.jsonview.consts.Property
import com.torrerix.component.jsonview.consts.PropertyValue
import com.torrerix.component.jsonview.consts.PropertyValueType
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.JsonListView
import com.torrerix.component.view.RoundConstraintLayout
import com.torrerix.component.view.RoundEditText
import com.torrerix.component.view.RoundFrameLayout
import com.torrerix.component.view.RoundImageView
import com.torrerix.component.view.RoundLinearLayout
import com.torrerix.component.view.RoundRelativeLayout
import com.torrerix.component.view.RoundTextView
import com.torrerix.component.view.ScrollTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * JSON 视图构建器，根据 JSON 配置动态创建和配置 UI 组件
 * 支持递归控件树构建、属性设置、子视图延迟挂载
 */
object JsonViewBuilder {
    private val tag = StringDecoder.decode("")

    /**
     * Maps the string value of an id property to the integer view id given to that view.
     * applyLayoutProperty writes it and applyRelativeRule reads it. Because it lives in the
     * singleton, its entries persist across every build in the process, and a repeated key takes
     * the id of the most recently built view.
     */
    private val idMap = mutableMapOf<String, Int>()

    /**
     * 从 JSON 字符串创建视图，解析失败时返回 null
     */
    fun createViewFromJson(
        context: Context,
        jsonStr: String,
        parent: ViewGroup? = null
    ): View? {
        // Gson parse errors, reflection failures and exceptions thrown while applying properties
        // (bad colors or numbers, for example) are all caught here. Any of them yields null, so a
        // caller cannot tell a malformed string from a widget whose class could not be
        // instantiated.
        try {
            val bean = Gson().fromJson(jsonStr, WidgetBean::class.java)
            return createView(context, bean, parent)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 根据 WidgetBean 创建视图，递归构建子控件并应用属性
     */
    fun createView(
        context: Context,
        widgetBean: WidgetBean,
        parent: ViewGroup? = null
    ): View? {
        // The class name comes from the registry when the widget name is registered there;
        // otherwise the name is used directly, with a package prefix added if needed.
        val className = getClassName(widgetBean)
        // Reflection calls the single-Context constructor, so every widget class named in the JSON
        // must declare one.
        val view = ReflectUtils.reflect(className).newInstance(context).get<View?>()
        view ?: return null
        // Layout params must exist before properties are applied, because the width, height,
        // margin, weight and rule handlers all mutate view.layoutParams in place.
        initLayoutParams(view, parent)


        // Properties are applied in list order, before the view has children or has been added to
        // its parent.
        if (!widgetBean.properties.isNullOrEmpty()) {
            applyProperties(view, parent, widgetBean.properties)
        }

        // Any widget that lists children must instantiate as a ViewGroup, or the cast throws
        // ClassCastException. The child is built with this view as its parent, so its layout
        // params match this view's type before it is added. Because children are processed in list
        // order, a relative rule can only point at an earlier sibling (or any earlier view) whose
        // id property has already run.
        if (!widgetBean.children.isNullOrEmpty()) {
            for (childBean in widgetBean.children) {
                val childView = createView(context, childBean, view as ViewGroup)
                if (childView != null) {
                    (view as ViewGroup).addView(childView)
                }
            }
        }
        return view
    }

    private fun getClassName(bean: WidgetBean): String {
        // The registry lookup takes priority. Only an unregistered name reaches the fallback
        // below.
        val widgetClass = WidgetClassRegistry.getViewClassName(bean.widget)
        if (widgetClass == null) {
            val className = bean.widget
            // A name that already starts with the decoded prefix is returned unchanged. Otherwise
            // the prefix is prepended, so a bare short name and a fully qualified name both
            // resolve to a class name.
            return if (className.startsWith(StringDecoder.decode(""))) {
                className
            } else {
                StringDecoder.decode("")+className
            }
        }
        return widgetClass
    }

    /**
     * 为视图初始化默认布局参数
     */
    private fun initLayoutParams(view: View, parent: ViewGroup?) {
        // Only LinearLayout and RelativeLayout parents get params that extend MarginLayoutParams.
        // For any other parent, or no parent, the plain ViewGroup.LayoutParams means the later
        // margin handlers find no MarginLayoutParams and do nothing.
        when(parent) {
            is LinearLayout -> {
                view.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            is RelativeLayout -> {
                view.layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            else -> {
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    /**
     * 批量应用属性到视图
     */
    fun applyProperties(view: View, parent: ViewGroup?, properties: List<PropertyBean>) {
        // Properties are applied strictly in sequence. If the same attribute appears twice, or
        // PADDING comes after PADDING_TOP, the later entry wins.
        for (property in properties) {
            applyProperty(view, parent, property)
        }
    }

    /**
     * 基于 Fragment 创建视图并递归构建子控件；已注册的子控件不直接添加，而是与其属性一起收集后返回
     */
    fun createFragmentView(
        fragment: Fragment,
        widgetBean: WidgetBean,
        parent: ViewGroup? = null,
    ): Pair<View?, List<Pair<View, List<PropertyBean>>>> {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must be called while the fragment has an activity.
        val context = fragment.requireActivity()
        if (parent == null) pendingChildren.clear() // a new page: drop the last page's floating widgets
        val className = getClassName(widgetBean)
        val view = ReflectUtils.reflect(className).newInstance(context).get<View?>()
        if (view != null) {
            // The fragment is handed to a JsonBaseView before any property is applied, so its
            // view-json and data-json setters can already reach the fragment.
            when(view) {
                is JsonBaseView -> view.setBaseFragment(fragment)
            }
            // Only the top-level call passes a null parent. Nested calls pass the enclosing view,
            // so they skip the clear above and add to the same shared list.
            initLayoutParams(view, parent)
            if (!widgetBean.properties.isNullOrEmpty()) {
                applyProperties(view, parent, widgetBean.properties)
            }
            if (!widgetBean.children.isNullOrEmpty()) {
                for (item in widgetBean.children) {
                    val childView = createFragmentView(fragment, item, view as ViewGroup).first
                    if (childView != null) {
                        // A child whose widget name has a non-empty class in WidgetRegistry is
                        // already fully built and has its properties applied, but it is not
                        // attached to this view. It is queued with its original property list,
                        // using an empty list when the JSON had none, so the caller can attach and
                        // position it elsewhere. Every other child is added here in list order.
                        val widgetClass = WidgetRegistry.getWidgetClass(item.widget)
                        if (widgetClass != null && !widgetClass.isEmptyText()) {
                            pendingChildren.add(PairFactory.create(childView, item.properties ?: mutableListOf()))
                        } else {
                            view.addView(childView)
                        }
                    }
                }
            }
        }
        // The second element is the object's own pendingChildren list, not a copy. It holds queued
        // children from every nesting level of this build, and the next top-level call empties it,
        // so the caller must consume it first.
        return Pair(view, pendingChildren)
    }

    /** 存储需延迟添加的子视图及其属性 */
    private val pendingChildren = mutableListOf<Pair<View, List<PropertyBean>>>()

    /**
     * 应用单个属性到视图，分发到 applyLayoutProperty / applyViewExtras 处理
     */
    private fun applyProperty(view: View, parent: ViewGroup?, property: PropertyBean) {
        // Layout-level handling runs first for every view type, so width, height, padding, margins
        // and the id entry in idMap are set before any type-specific handler sees the same
        // property.
        applyLayoutProperty(view, parent, property)
        val layoutParams = view.layoutParams
        // Weight and relative rules depend on the type of layout params chosen from the parent in
        // initLayoutParams. For example, a weight property on a child of a RelativeLayout is
        // silently ignored.
        if (layoutParams is LinearLayout.LayoutParams) {
            applyLinearWeight(layoutParams, property)
        } else if (layoutParams is RelativeLayout.LayoutParams) {
            applyRelativeRule(layoutParams, property)
        }
        // The chain stops at the first matching type. EditText is tested before TextView because
        // EditText is a TextView, and only the EditText handler understands hint, hint color and
        // input type.
        if (view is LinearLayout) {
            applyLinearProperty(view, parent, property)
        }
        else if (view is EditText) {
            applyEditTextProperty(view, property)
        }
        else if (view is TextView) {
            applyTextProperty(view, property)
        }
        else if (view is ImageView) {
            applyImageProperty(view, property)
        }
        else if (view is ScrollTextView) {
            applyTextProperty(view.getTextView(), property)
        }
        // Extras run for every view regardless of the branch above, covering click handling,
        // corner radius and the custom list and JSON views.
        applyViewExtras(view, property)
    }

    private fun applyLinearWeight(
        layoutParams: LinearLayout.LayoutParams,
        property: PropertyBean
    ) {
        // toFloat throws NumberFormatException on a non-numeric weight, and the exception
        // propagates out of the build.
        if (property.name == Property.LAYOUT_WEIGHT.value) {
            layoutParams.weight = property.value.toFloat()
        }
    }

    private fun applyRelativeRule(
        layoutParams: RelativeLayout.LayoutParams,
        property: PropertyBean
    ) {
        // Boolean rules are added only when the value parses as true, so "false" or any other text
        // adds nothing. Any existing rule is not removed.
        when (property.name) {
            Property.LAYOUT_CENTER_IN_PARENT.value -> {
                if (property.value.toBoolean()) layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            }

            Property.LAYOUT_CENTER_VERTICAL.value -> {
                if (property.value.toBoolean()) layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
            }

            Property.LAYOUT_CENTER_HORIZONTAL.value -> {
                if (property.value.toBoolean()) layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            }

            Property.LAYOUT_ALIGN_PARENT_START.value -> {
                if (property.value.toBoolean()) layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
            }

            Property.LAYOUT_ALIGN_PARENT_END.value -> {
                if (property.value.toBoolean()) layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            }

            Property.LAYOUT_ALIGN_PARENT_LEFT.value -> {
                if (property.value.toBoolean()) layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            }

            Property.LAYOUT_ALIGN_PARENT_RIGHT.value -> {
                if (property.value.toBoolean()) layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }

            Property.LAYOUT_ALIGN_PARENT_TOP.value -> {
                if (property.value.toBoolean()) layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }

            Property.LAYOUT_ALIGN_PARENT_BOTTOM.value -> {
                if (property.value.toBoolean()) layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }

            // Relative-position rules look up the referenced view by the same string used in its
            // id property. An id not yet recorded in idMap is silently skipped, leaving the view
            // unpositioned relative to it.
            Property.LAYOUT_ABOVE.value -> {
                idMap[property.value]?.let {
                    layoutParams.addRule(RelativeLayout.ABOVE, it)
                }
            }

            Property.LAYOUT_BELOW.value -> {
                idMap[property.value]?.let {
                    layoutParams.addRule(RelativeLayout.BELOW, it)
                }
            }

            Property.LAYOUT_TO_LEFT_OF.value -> {
                idMap[property.value]?.let {
                    layoutParams.addRule(RelativeLayout.LEFT_OF, it)
                }
            }

            Property.LAYOUT_TO_RIGHT_OF.value -> {
                idMap[property.value]?.let {
                    layoutParams.addRule(RelativeLayout.RIGHT_OF, it)
                }
            }

            Property.LAYOUT_TO_START_OF.value -> {
                idMap[property.value]?.let {
                    layoutParams.addRule(RelativeLayout.START_OF, it)
                }
            }

            Property.LAYOUT_TO_END_OF.value -> {
                idMap[property.value]?.let {
                    layoutParams.addRule(RelativeLayout.END_OF, it)
                }
            }
        }
    }

    private fun applyLayoutProperty(view: View, parent: ViewGroup?, property: PropertyBean) {
        // Only one branch matches per property, and any name that no branch recognises falls
        // through untouched, so the type-specific handlers can deal with it.
        val layoutParams = view.layoutParams
        when {
            property.name == Property.ID.value -> {
                if (property.type == PropertyValueType.REFERENCE.value
                    && !property.value.isEmptyText()) {
                    // A reference-typed id is resolved by name in the app's own package through
                    // the decoded resource type. When the lookup returns 0 (no such resource), a
                    // fresh generated id is used instead, so the view always ends up with a
                    // non-zero id.
                    val resId = view.resources.getIdentifier(
                        property.value,
                        StringDecoder.decode(""),
                        view.context.packageName
                    )
                    view.id = if (resId == 0) View.generateViewId() else resId
                } else {
                    view.id = View.generateViewId()
                }
                // The map key is the raw property value, even when the view got a generated id.
                // This is what makes names usable in LAYOUT_ABOVE and similar rules.
                idMap[property.value] = view.id
            }
            property.name == Property.LAYOUT_WIDTH.value -> {
                // parseSize maps the two special keywords to MATCH_PARENT or WRAP_CONTENT.
                // Anything else is parsed as a pixel dimension, and an unrecognised format becomes
                // 0.
                layoutParams.width = parseSize(view, property)
            }

            property.name == Property.LAYOUT_HEIGHT.value -> {
                layoutParams.height = parseSize(view, property)
            }

            property.name == Property.BACKGROUND.value -> {
                applyBackground(view, property)
            }

            // Uniform padding overwrites all four sides, so it must come before any single-side
            // padding property that should take effect.
            property.name == Property.PADDING.value -> {
                val padding = parseDimensionPixels(view, property)
                view.setPadding(padding, padding, padding, padding)
            }

            property.name == Property.PADDING_VERTICAL.value -> {
                val vertical = parseDimensionPixels(view, property)
                // Each partial padding update reads the current values of the sides it leaves
                // alone and passes them back, so only the named sides change. For example,
                // vertical 8 on a view padded 4 on every side gives 4, 8, 4, 8.
                view.setPadding(
                    view.paddingStart,
                    vertical,
                    view.paddingEnd,
                    vertical
                )
            }

            property.name == Property.PADDING_HORIZONTAL.value -> {
                val horizontal = parseDimensionPixels(view, property)
                view.setPadding(
                    horizontal,
                    view.paddingTop,
                    horizontal,
                    view.paddingBottom
                )
            }

            // Start and left are treated the same. The value is passed in the left slot of
            // setPadding, while the right slot receives the current paddingEnd.
            property.name == Property.PADDING_START.value
                    || property.name == Property.PADDING_LEFT.value -> {
                view.setPadding(
                    parseDimensionPixels(view, property),
                    view.paddingTop,
                    view.paddingEnd,
                    view.paddingBottom
                )
            }

            property.name == Property.PADDING_END.value
                    || property.name == Property.PADDING_RIGHT.value -> {
                view.setPadding(
                    view.paddingStart,
                    view.paddingTop,
                    parseDimensionPixels(view, property),
                    view.paddingBottom
                )
            }

            property.name == Property.PADDING_TOP.value -> {
                view.setPadding(
                    view.paddingStart,
                    parseDimensionPixels(view, property),
                    view.paddingEnd,
                    view.paddingBottom
                )
            }

            // This branch preserves sides using paddingLeft and paddingRight rather than the
            // start/end getters that the other single-side branches use.
            property.name == Property.PADDING_BOTTOM.value -> {
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    parseDimensionPixels(view, property)
                )
            }

            property.name == Property.LAYOUT_MARGIN.value -> {
                // Margins apply only when the params are MarginLayoutParams, which in practice
                // means a LinearLayout or RelativeLayout parent. Otherwise the property is dropped
                // without error.
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val margin = parseDimensionPixels(view, property)
                    layoutParams.setMargins(margin, margin, margin, margin)
                }
            }

            property.name == Property.LAYOUT_MARGIN_VERTICAL.value -> {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val margin = parseDimensionPixels(view, property)
                    layoutParams.topMargin = margin
                    layoutParams.bottomMargin = margin
                }
            }

            property.name == Property.LAYOUT_MARGIN_HORIZONTAL.value -> {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val margin = parseDimensionPixels(view, property)
                    layoutParams.leftMargin = margin
                    layoutParams.rightMargin = margin
                }
            }

            // Start and left both write leftMargin, and end and right both write rightMargin, so
            // these are absolute sides rather than layout-direction-relative ones.
            property.name == Property.LAYOUT_MARGIN_START.value
                    || property.name == Property.LAYOUT_MARGIN_LEFT.value -> {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val margin = parseDimensionPixels(view, property)
                    layoutParams.leftMargin = margin
                }
            }

            property.name == Property.LAYOUT_MARGIN_END.value
                    || property.name == Property.LAYOUT_MARGIN_RIGHT.value -> {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val margin = parseDimensionPixels(view, property)
                    layoutParams.rightMargin = margin
                }
            }

            property.name == Property.LAYOUT_MARGIN_TOP.value -> {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val margin = parseDimensionPixels(view, property)
                    layoutParams.topMargin = margin
                }
            }

            property.name == Property.LAYOUT_MARGIN_BOTTOM.value -> {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val margin = parseDimensionPixels(view, property)
                    layoutParams.bottomMargin = margin
                }
            }

            // layout_gravity is honoured only inside a LinearLayout parent. For any other parent
            // the property is ignored.
            property.name == Property.LAYOUT_GRAVITY.value -> {
                if (layoutParams is LinearLayout.LayoutParams) {
                    layoutParams.gravity = parseGravity(view, property)
                }
            }
        }

    }

    private fun applyBackground(view: View, property: PropertyBean) {
        // The decoded prefix is stripped from the value used by the color, gradient and image
        // branches. The reference branch below looks up the unstripped property.value instead.
        val value = property.value.removePrefix(StringDecoder.decode(""))
        // A reference-typed value is resolved to a resource id in the app's package. An unknown
        // name gives id 0, and setBackgroundResource(0) removes the background.
        if (property.type == PropertyValueType.REFERENCE.value) {
            val drawableId = view.resources.getIdentifier(
                property.value,
                StringDecoder.decode(""),
                view.context.packageName
            )
            view.setBackgroundResource(drawableId)
        } else if (value.containsText(StringDecoder.decode(""))) {
            // The value is split on a decoded separator. With three or more parts, parts 0 and 1
            // are the gradient colors and the last part is the orientation name, so any parts in
            // between are ignored. For example, a split into c1, c2 and o gives a c1-to-c2
            // gradient oriented by toOrientation(o).
            val arr = value.split(StringDecoder.decode(""))
            if (arr.size >= 3) {
                val orient = toOrientation(arr[arr.size - 1])
                view.background = GradientDrawable(
                    orient, intArrayOf(
                        Color.parseColor(arr[0]),
                        Color.parseColor(arr[1])
                    )
                )
            } else if(arr.size >= 2) {
                // With exactly two parts, the result is a left-to-right gradient between them.
                val orient = GradientDrawable.Orientation.LEFT_RIGHT
                view.background = GradientDrawable(
                    orient, intArrayOf(
                        Color.parseColor(arr[0]),
                        Color.parseColor(arr[1])
                    )
                )
            } else {
                // A single part is a solid color. Color.parseColor throws IllegalArgumentException
                // on an unparseable string.
                view.setBackgroundColor(Color.parseColor(arr[0]))
            }
        } else if (!value.isEmptyText()) {
            // Text without the color marker is treated as an image source. Only the part before
            // the first separator is loaded, so any trailing segment is ignored.
            val v = value.split(StringDecoder.decode("")).get(0)
            // Glide is bound to the view's lifecycle and loads the source as a Drawable into a
            // custom target that sets the view's background instead of an image.
            Glide.with(view).asDrawable().load(v).into(object :
                CustomTarget<Drawable>() {
                private var shown: Drawable? = null

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    shown = resource
                    view.background = resource
                }

                // The placeholder is restored only if the background is still the drawable this
                // target set. This keeps a background set later by other code from being wiped
                // when Glide clears the load.
                override fun onLoadCleared(placeholder: Drawable?) {
                    if (view.background === shown) view.background = placeholder
                    shown = null
                }
            })
        }
    }

    private fun applyTextProperty(textView: TextView, property: PropertyBean) {
        when (property.name) {
            // These text properties apply to plain TextViews and to the inner TextView of a
            // ScrollTextView. EditText never reaches this handler.
            Property.TEXT_COLOR.value -> {
                textView.setTextColor(parseColor(textView, property))
            }

            Property.TEXT_SIZE.value -> {
                // The TextView textSize setter interprets the number as scaled-pixel units.
                textView.textSize = parseFloatDimension(textView, property)
            }

            // A null typeface with a style keeps the default family and applies that style. Values
            // that match no branch leave the style unchanged.
            Property.TEXT_STYLE.value -> {
                when (property.value) {
                    PropertyValue.BOLD.value -> {
                        textView.setTypeface(null, Typeface.BOLD)
                    }

                    PropertyValue.ITALIC.value -> {
                        textView.setTypeface(null, Typeface.ITALIC)
                    }

                    PropertyValue.NORMAL.value -> {
                        textView.setTypeface(null, Typeface.NORMAL)
                    }
                }
            }

            Property.INCLUDE_FONT_PADDING.value -> {
                textView.includeFontPadding = property.value.toBoolean()
            }

            Property.MAX_LINES.value -> {
                textView.maxLines = property.value.toInt()
            }

            // This replaces any existing input filters with a single length filter. toInt throws
            // on a non-numeric value.
            Property.MAX_LENGTH.value -> {
                textView.filters = arrayOf(InputFilter.LengthFilter(property.value.toInt()))
            }

            Property.ELLIPSIZE.value -> {
                when (property.value) {
                    PropertyValue.START.value -> {
                        textView.ellipsize = TextUtils.TruncateAt.START
                    }

                    PropertyValue.END.value -> {
                        textView.ellipsize = TextUtils.TruncateAt.END
                    }

                    PropertyValue.MIDDLE.value -> {
                        textView.ellipsize = TextUtils.TruncateAt.MIDDLE
                    }
                }
            }

            Property.GRAVITY.value -> {
                textView.gravity = parseGravity(textView, property)
            }

            // A reference-typed value is read from string resources through resolveText. Any other
            // value is shown literally.
            Property.TEXT.value -> {
                textView.setText(
                    resolveText(textView, property),
                    TextView.BufferType.NORMAL
                )
            }
        }
    }

    /**
     * Mirrors applyTextProperty for EditText and adds hint, hint color and input type. Because the
     * type check in applyProperty routes EditText here, TextView-only handling never runs for it.
     */
    private fun applyEditTextProperty(editText: EditText, property: PropertyBean) {
        when (property.name) {
            Property.TEXT_COLOR.value -> {
                editText.setTextColor(parseColor(editText, property))
            }

            Property.TEXT_SIZE.value -> {
                editText.textSize = parseFloatDimension(editText, property)
            }

            Property.TEXT_STYLE.value -> {
                when (property.value) {
                    PropertyValue.BOLD.value -> {
                        // Typeface.defaultFromStyle replaces the whole typeface with the default
                        // family in that style, rather than restyling the current one.
                        editText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }

                    PropertyValue.ITALIC.value -> {
                        editText.typeface = Typeface.defaultFromStyle(Typeface.ITALIC)
                    }

                    PropertyValue.NORMAL.value -> {
                        editText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
            }

            Property.INCLUDE_FONT_PADDING.value -> {
                editText.includeFontPadding = property.value.toBoolean()
            }

            Property.MAX_LINES.value -> {
                editText.maxLines = property.value.toInt()
            }

            Property.MAX_LENGTH.value -> {
                editText.filters = arrayOf(InputFilter.LengthFilter(property.value.toInt()))
            }

            Property.ELLIPSIZE.value -> {
                when (property.value) {
                    PropertyValue.START.value -> {
                        editText.ellipsize = TextUtils.TruncateAt.START
                    }

                    PropertyValue.END.value -> {
                        editText.ellipsize = TextUtils.TruncateAt.END
                    }

                    PropertyValue.MIDDLE.value -> {
                        editText.ellipsize = TextUtils.TruncateAt.MIDDLE
                    }
                }
            }

            Property.GRAVITY.value -> {
                editText.gravity = parseGravity(editText, property)
            }

            Property.TEXT_COLOR_HINT.value -> {
                editText.setHintTextColor(parseColor(editText, property))
            }

            Property.HINT.value -> {
                editText.hint = resolveText(editText, property)
            }

            // The value is mapped to an InputType constant, and any unrecognised value becomes
            // TYPE_NULL.
            Property.INPUT_TYPE.value -> {
                editText.inputType = parseInputType(property)
            }
        }
    }

    private fun applyLinearProperty(linearLayout: LinearLayout, parent: ViewGroup?, property: PropertyBean) {
        when (property.name) {
            Property.ORIENTATION.value -> {
                // Only the exact VERTICAL value gives a vertical layout. Any other value,
                // including a misspelling, falls back to horizontal.
                linearLayout.orientation = if (property.value == PropertyValue.VERTICAL.value) {
                    LinearLayout.VERTICAL
                } else {
                    LinearLayout.HORIZONTAL
                }
            }

            Property.GRAVITY.value -> {
                linearLayout.gravity = parseGravity(linearLayout, property)
            }

            Property.WEIGHT_SUM.value -> {
                linearLayout.weightSum = property.value.toFloat()
            }
        }

    }

    /**
     * A ScrollTextView is routed to the text handler before this branch can match, so only
     * ImageViews reach here. Unmatched scale-type values leave the current scale type unchanged.
     */
    private fun applyImageProperty(imageView: ImageView, property: PropertyBean) {
        when (property.name) {
            Property.SRC.value -> {
                applyImageSource(imageView, property)
            }

            Property.SCALE_TYPE.value -> {
                when (property.value) {
                    PropertyValue.CENTER_CROP.value -> {
                        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    }

                    PropertyValue.CENTER_INSIDE.value -> {
                        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    }

                    PropertyValue.FIT_CENTER.value -> {
                        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    }

                    PropertyValue.FIT_START.value -> {
                        imageView.scaleType = ImageView.ScaleType.FIT_START
                    }

                    PropertyValue.FIT_XY.value -> {
                        imageView.scaleType = ImageView.ScaleType.FIT_XY
                    }
                }
            }
        }
    }

    /**
     * Each recognised keyword maps to one InputType constant. Anything else, including an empty
     * value, yields TYPE_NULL.
     */
    private fun parseInputType(property: PropertyBean): Int {
        return when (property.value) {
            PropertyValue.TEXT.value -> InputType.TYPE_CLASS_TEXT
            PropertyValue.DATE.value -> InputType.TYPE_DATETIME_VARIATION_DATE
            PropertyValue.DATETIME.value -> InputType.TYPE_CLASS_DATETIME
            PropertyValue.NUMBER.value -> InputType.TYPE_CLASS_NUMBER
            PropertyValue.NUMBER_DECIMAL.value -> InputType.TYPE_NUMBER_FLAG_DECIMAL
            PropertyValue.NUMBER_PASSWORD.value -> InputType.TYPE_NUMBER_VARIATION_PASSWORD
            PropertyValue.PHONE.value -> InputType.TYPE_CLASS_PHONE
            PropertyValue.TEXT_PASSWORD.value -> InputType.TYPE_TEXT_VARIATION_PASSWORD
            PropertyValue.TIME.value -> InputType.TYPE_DATETIME_VARIATION_TIME
            else -> InputType.TYPE_NULL
        }
    }

    /**
     * Reference-typed text is looked up by name in the app's string resources. getString throws
     * Resources.NotFoundException when the name does not exist (id 0).
     */
    private fun resolveText(textView: View, property: PropertyBean): String {
        return when (property.type) {
            PropertyValueType.REFERENCE.value -> {
                val resId = textView.resources.getIdentifier(
                    property.value,
                    StringDecoder.decode(""),
                    textView.context.packageName
                )
                textView.resources.getString(resId)
            }

            else -> {
                property.value
            }
        }
    }

    /**
     * Reference-typed sources are set synchronously from a drawable resource. Any other value is
     * passed to Glide as a load model, for example a URL or file path, and loaded into the
     * ImageView.
     */
    private fun applyImageSource(imageView: ImageView, property: PropertyBean) {
        when (property.type) {
            PropertyValueType.REFERENCE.value -> {
                val resId = imageView.resources.getIdentifier(
                    property.value,
                    StringDecoder.decode(""),
                    imageView.context.packageName
                )
                imageView.setImageResource(resId)
            }

            else -> {
                Glide.with(imageView).load(property.value).into(imageView)
            }
        }
    }

    /**
     * These properties ignore views of the wrong type. For example, IS_CIRCLE on anything other
     * than a RoundImageView, or LIST_TYPE on anything other than a JsonListView, has no effect.
     */
    private fun applyViewExtras(view: View, property: PropertyBean) {
        when (property.name) {
            Property.ONCLICK.value -> {
                if (!property.value.isEmptyText()) {
                    // The listener captures this property, so clicking later hands its value to
                    // handleClick. A blank value installs no listener and leaves any existing one
                    // in place.
                    view.setOnClickListener {
                        handleClick(property, view, it)
                    }
                }
            }

            // Each rounded container type receives the same pixel radius from
            // parseDimensionPixels. RoundImageView is the only one that goes through
            // setCornerRadius.
            Property.RADIUS.value -> {
                when (view) {
                    is RoundLinearLayout -> {
                        view.setRadius(parseDimensionPixels(view, property))
                    }

                    is RoundRelativeLayout -> {
                        view.setRadius(parseDimensionPixels(view, property))
                    }

                    is RoundConstraintLayout -> {
                        view.setRadius(parseDimensionPixels(view, property))
                    }

                    is RoundFrameLayout -> {
                        view.setRadius(parseDimensionPixels(view, property))
                    }

                    is RoundImageView -> {
                        view.setCornerRadius(parseDimensionPixels(view, property))
                    }

                    is RoundTextView -> {
                        view.setRadius(parseDimensionPixels(view, property))
                    }

                    is ScrollTextView -> {
                        view.setRadius(parseDimensionPixels(view, property))
                    }

                    is RoundEditText -> {
                        view.setRadius(parseDimensionPixels(view, property))
                    }
                }
            }

            Property.IS_CIRCLE.value -> {
                when (view) {
                    is RoundImageView -> {
                        view.setCircle(property.value.toBoolean())
                    }
                }
            }

            // toListType falls back to VERTICAL for an unknown value, so the list always receives
            // a valid type.
            Property.LIST_TYPE.value -> {
                when (view) {
                    is JsonListView -> {
                        view.setListType(toListType(property))
                    }
                }
            }

            Property.ITEM_SPACING.value -> {
                when (view) {
                    is JsonListView -> {
                        view.setItemSpacing(parseDimensionPixels(view, property))
                    }
                }
            }

            // The JSON string is handed over as-is to the JsonBaseView, which does its own
            // parsing. In the fragment path, setBaseFragment has already been called by the time
            // this runs.
            Property.VIEW_JSON.value -> {
                when (view) {
                    is JsonBaseView -> {
                        view.setViewJson(property.value)
                    }
                }

            }

            Property.DATA_JSON.value -> {
                when (view) {
                    is JsonBaseView -> {
                        view.setDataJson(property.value)
                    }
                }
            }

            Property.DATA_LIST_JSON.value -> {
                when (view) {
                    is JsonBaseView -> {
                        view.setDataListJson(property.value)
                    }
                }

            }
        }
    }

    /**
     * Unknown or empty values fall back to VERTICAL, the same as an explicit vertical value.
     */
    private fun toListType(property: PropertyBean): JsonListType {
        return when (property.value) {
            PropertyValue.GRID.value -> {
                JsonListType.GRID
            }

            PropertyValue.HORIZONTAL.value -> {
                JsonListType.HORIZONTAL
            }

            PropertyValue.VERTICAL.value -> {
                JsonListType.VERTICAL
            }

            PropertyValue.GRID_FOUR_COLUMN.value -> {
                JsonListType.GRID_FOUR_COLUMN
            }

            PropertyValue.GRID_THREE_COLUMN.value -> {
                JsonListType.GRID_THREE_COLUMN
            }

            else -> {
                JsonListType.VERTICAL
            }
        }
    }

    /**
     * Combined values OR two Gravity flags together, so that, for example, CENTER_START gives
     * START plus CENTER_VERTICAL. Any value that is not recognised defaults to CENTER.
     */
    private fun parseGravity(textView: View, property: PropertyBean): Int {
        return when (property.value) {
            PropertyValue.CENTER.value -> {
                Gravity.CENTER
            }

            PropertyValue.START.value -> {
                Gravity.START
            }

            PropertyValue.END.value -> {
                Gravity.END
            }

            PropertyValue.LEFT.value -> {
                Gravity.LEFT
            }

            PropertyValue.RIGHT.value -> {
                Gravity.RIGHT
            }

            PropertyValue.TOP.value -> {
                Gravity.TOP
            }

            PropertyValue.BOTTOM.value -> {
                Gravity.BOTTOM
            }

            PropertyValue.CENTER_HORIZONTAL.value -> {
                Gravity.CENTER_HORIZONTAL
            }

            PropertyValue.CENTER_VERTICAL.value -> {
                Gravity.CENTER_VERTICAL
            }

            PropertyValue.CENTER_START.value -> {
                Gravity.START or Gravity.CENTER_VERTICAL
            }

            PropertyValue.CENTER_END.value -> {
                Gravity.END or Gravity.CENTER_VERTICAL
            }

            PropertyValue.CENTER_LEFT.value -> {
                Gravity.LEFT or Gravity.CENTER_VERTICAL
            }

            PropertyValue.CENTER_RIGHT.value -> {
                Gravity.RIGHT or Gravity.CENTER_VERTICAL
            }

            PropertyValue.CENTER_TOP.value -> {
                Gravity.TOP or Gravity.CENTER_HORIZONTAL
            }

            PropertyValue.CENTER_BOTTOM.value -> {
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            }

            PropertyValue.START_TOP.value -> {
                Gravity.START or Gravity.TOP
            }

            PropertyValue.START_BOTTOM.value -> {
                Gravity.START or Gravity.BOTTOM
            }

            PropertyValue.LEFT_TOP.value -> {
                Gravity.LEFT or Gravity.TOP
            }

            PropertyValue.LEFT_BOTTOM.value -> {
                Gravity.LEFT or Gravity.BOTTOM
            }

            PropertyValue.END_TOP.value -> {
                Gravity.END or Gravity.TOP
            }

            PropertyValue.END_BOTTOM.value -> {
                Gravity.END or Gravity.BOTTOM
            }

            PropertyValue.RIGHT_TOP.value -> {
                Gravity.RIGHT or Gravity.TOP
            }

            PropertyValue.RIGHT_BOTTOM.value -> {
                Gravity.RIGHT or Gravity.BOTTOM
            }

            else -> {
                Gravity.CENTER
            }
        }
    }

    /**
     * The keywords are compared before dimension parsing, so a match never reaches
     * parseDimensionPixels.
     */
    private fun parseSize(view: View, property: PropertyBean): Int {
        return when {
            property.value == PropertyValue.MATCH_PARENT.value -> {
                ViewGroup.LayoutParams.MATCH_PARENT
            }

            property.value == PropertyValue.WRAP_CONTENT.value -> {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }

            else -> {
                parseDimensionPixels(view, property)
            }
        }
    }

    /**
     * There are three forms: a reference-typed name resolved to a color resource, a string
     * containing the decoded marker passed to Color.parseColor, or otherwise a decimal integer
     * taken as the packed color int.
     */
    private fun parseColor(view: View, property: PropertyBean): Int {
        return if (property.type == PropertyValueType.REFERENCE.value) {
            val resId = view.resources.getIdentifier(
                property.value,
                StringDecoder.decode(""),
                view.context.packageName
            )
            // This single-argument getColor returns the resource's color int without applying any
            // theme. An unknown name (id 0) throws Resources.NotFoundException.
            val colorStateList = view.resources.getColor(resId)
            colorStateList
        } else if (property.value.containsText(StringDecoder.decode(""))) {
            Color.parseColor(property.value)
        } else {
            // toInt throws NumberFormatException for anything that is not a plain decimal integer,
            // and the exception propagates out of the build.
            property.value.toInt()
        }
    }

    /**
     * Only the two named orientations are recognised. Every other value produces LEFT_RIGHT.
     */
    private fun toOrientation(value: String): GradientDrawable.Orientation {
        return when (value) {
            PropertyValue.LEFT_RIGHT.value -> {
                GradientDrawable.Orientation.LEFT_RIGHT
            }

            PropertyValue.TOP_BOTTOM.value -> {
                GradientDrawable.Orientation.TOP_BOTTOM
            }

            else -> {
                GradientDrawable.Orientation.LEFT_RIGHT
            }
        }
    }

    /**
     * The decoded suffixes are checked in order: the first converts with dpToPx, the second with
     * spToPx, and the third uses the number as raw pixels. A reference-typed value resolves to a
     * dimension resource rounded to whole pixels, and a value matching none of these gives 0.
     */
    private fun parseDimensionPixels(view: View, property: PropertyBean): Int {
        if (property.type == PropertyValueType.REFERENCE.value) {
            val resId = view.resources.getIdentifier(
                property.value,
                StringDecoder.decode(""),
                view.context.packageName
            )
            return view.resources.getDimensionPixelSize(resId)
        } else if (property.value.endsWithText(StringDecoder.decode(""))) {
            // Each suffix branch removes exactly the last two characters before parsing. For
            // example, "16" followed by a two-character suffix leaves "16", and 16.dpToPx() in the
            // first branch. A decimal such as "1.5" throws NumberFormatException in toInt.
            val value = property.value.substring(0, property.value.length - 2)
            return value.toInt().dpToPx()
        } else if (property.value.endsWithText(StringDecoder.decode(""))) {
            val value = property.value.substring(0, property.value.length - 2)
            return spToPx(view.context, value.toInt())
        } else if (property.value.endsWithText(StringDecoder.decode(""))) {
            val value = property.value.substring(0, property.value.length - 2)
            return value.toInt()
        } else {
            // A bare number with no recognised suffix becomes 0, not its own value.
            return 0
        }
    }

    /**
     * Unlike parseDimensionPixels, only one suffix is recognised here and it is not converted. The
     * last two characters are dropped and the rest is returned as a float, while a bare number is
     * used directly. A reference-typed value returns the resource dimension in pixels.
     */
    private fun parseFloatDimension(view: View, property: PropertyBean) : Float {
        if (property.type == PropertyValueType.REFERENCE.value) {
            val resId = view.resources.getIdentifier(
                property.value,
                StringDecoder.decode(""),
                view.context.packageName
            )
            return view.resources.getDimension(resId)
        } else if (property.value.endsWithText(StringDecoder.decode(""))) {
            val value = property.value.substring(0, property.value.length - 2)
            return value.toFloat()
        } else {
            return property.value.toFloat()
        }
    }

    /**
     * The property value is handed to PageRouter.openUrl with the clicked view's context. The
     * click is then reported to Sensors Data auto-tracking with the view the listener received.
     */
    @SensorsDataInstrumented
    private fun handleClick(bean: PropertyBean, view: View, it: View) {
        val value = bean.value
        val c = view.context
        PageRouter.openUrl(c, value)
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}
