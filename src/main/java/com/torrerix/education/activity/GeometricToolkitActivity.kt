/*
 * Runs a geometry calculator screen: it reads its display settings from the launching intent,
 * tints the inputs and buttons with a theme color, and offers six shapes in a navigation column.
 * Text typed into the input boxes flows one way into the view model through text watchers.
 * drawShape, calculate and copyResult read their values back from the view model, not from the
 * views. Choosing a shape clears the inputs and sets the view model's shape type, and two
 * observers on that type relabel the boxes and redraw the preview. calculate checks the inputs,
 * redraws the shape and writes the area into the output box, whose watcher stores it for copying.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.GeometricNavAdapter
import com.torrerix.education.data.GeometricNavData
import com.torrerix.education.data.GeometricToolkitViewData
import com.torrerix.education.databinding.EducationActivityGeometricToolkitBinding
import com.torrerix.education.view.GeometricShapeView
import com.torrerix.education.view.GeometricShapeView.ShapeParams
import com.torrerix.education.view.GeometricShapeView.ShapeType
import com.torrerix.education.viewmodel.GeometricToolkitViewModel
import unnamed.StringDecoder

class GeometricToolkitActivity : BaseActivity<EducationActivityGeometricToolkitBinding>() {
    /**
     * Created lazily by the activity-viewmodel delegate, so the typed texts and the chosen shape
     * held here outlive a configuration change of this activity.
     */
    private val viewModel: GeometricToolkitViewModel by viewModels()
    /**
     * Set only in initToolkitViews from the intent extra; if the extra is missing the activity
     * finishes before using it.
     */
    private lateinit var viewData: GeometricToolkitViewData
    /**
     * Built in initToolkitViews with the theme color; observeViewModel's first observer calls it,
     * so initToolkitViews has to run first.
     */
    private lateinit var navAdapter: GeometricNavAdapter

    /**
     * Order matters: observeViewModel's observer uses navAdapter, which only exists after
     * initToolkitViews has created it.
     */
    override fun initialize() {
        initToolkitViews()
        observeViewModel()
    }

    override fun createViewBinding(): EducationActivityGeometricToolkitBinding {
        return EducationActivityGeometricToolkitBinding.inflate(LayoutInflater.from(this))
    }

    private fun initToolkitViews() {
        // The extra is read under a decoded key and cast to the nullable type, so a missing extra
        // falls into the run block instead of throwing at the cast.
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as GeometricToolkitViewData?
            ?: run {
                // Shows a decoded message, closes the screen and returns early, so none of the
                // view setup below runs without settings.
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                finish()
                return
            }
        GlideUtils.load(this, binding.background, viewData.bgImgUrl)

        // 设置主题色
        val themeColor = Color.parseColor(viewData.themeColor)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a color string it
        // recognizes, so the settings must carry a valid one.
        binding.geometricShapeView.setStrokeColor(themeColor)

        // 设置按钮和输入框颜色
        binding.inputA.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, 22))
        binding.inputB.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, 22))
        binding.inputC.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, 22))
        binding.output.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, 22))
        binding.computeButton.setBackgroundColor(themeColor)
        binding.copyButton.setBackgroundColor(themeColor)
        binding.clearButton.setBackgroundColor(themeColor)

        // 设置导航列表
        navAdapter = GeometricNavAdapter(themeColor)
        // A single-span vertical staggered grid lays the shape entries out as one column.
        binding.startNav.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        // There are six entries, one per shape, and their order must match ShapeType's constant
        // order, because the click handler indexes ShapeType.values() by list position.
        navAdapter.setList(
            listOf(
                GeometricNavData(StringDecoder.decode(""), R.mipmap.education_ic_nav_circle),
                GeometricNavData(StringDecoder.decode(""), R.mipmap.education_ic_nav_sector),
                GeometricNavData(StringDecoder.decode(""), R.mipmap.education_ic_nav_triangle),
                GeometricNavData(StringDecoder.decode(""), R.mipmap.education_ic_nav_ellipse),
                GeometricNavData(StringDecoder.decode(""), R.mipmap.education_ic_nav_cylinder),
                GeometricNavData(StringDecoder.decode(""), R.mipmap.education_ic_nav_cone)
            )
        )
        navAdapter.setOnItemClickListener { _, _, position ->
            val newShapeType = ShapeType.values()[position]
            // The shape view's initialized flag is cleared before the new shape is set, so the
            // redraw that the shapeType observer triggers starts from that reset state.
            binding.geometricShapeView.initialized = false

            // Clearing the boxes fires their watchers, which pass empty strings to the view model,
            // so a drawShape call after the type change parses them as 0.0.
            binding.inputA.setText("")
            binding.inputB.setText("")
            binding.inputC.setText("")
            binding.output.setText("")
            // Setting the type is the last step: both shapeType observers react to it, relabelling
            // the boxes and redrawing the preview.
            viewModel.setShapeType(newShapeType)
        }
        binding.startNav.adapter = navAdapter

        // 输入框初始内容、输入过滤和文本变化监听
        binding.inputA.setText(viewModel.text1.value)
        binding.inputB.setText(viewModel.text2.value)
        binding.inputC.setText(viewModel.text3.value)
        // Each box gets a single-element array holding the shared inputFilter, replacing any
        // filters set on the view before.
        binding.inputA.filters = arrayOf(inputFilter)
        binding.inputB.filters = arrayOf(inputFilter)
        binding.inputC.filters = arrayOf(inputFilter)

        // Every keystroke mirrors the full text of box A into the view model's first text, which
        // calculate and drawShape read instead of the view.
        binding.inputA.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setText1(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.inputB.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setText2(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.inputC.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setText3(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The output box is mirrored too, so the area written by calculate reaches text4, which
        // copyResult reads; clearing the box empties text4 as well.
        binding.output.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setText4(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.computeButton.setOnClickListener { calculate() }
        binding.copyButton.setOnClickListener { copyResult() }
        binding.clearButton.setOnClickListener { clearInputs() }
    }

    private fun observeViewModel() {
        // 监听形状类型变化，更新输入框可见性和提示
        viewModel.shapeType.observe(this) { type ->
            type ?: return@observe
            // Tells the adapter which shape is current so the list can mark the matching entry.
            navAdapter.setShapeType(type)
            when (type) {
                // The circle needs one value, so boxes B and C are hidden.
                ShapeType.CIRCLE -> {
                    binding.inputBoxA.visibility = View.VISIBLE
                    binding.inputBoxB.visibility = View.GONE
                    binding.inputBoxC.visibility = View.GONE
                    binding.titleA.text = StringDecoder.decode("")
                    binding.titleOutput.text = StringDecoder.decode("")
                }

                // Sector, ellipse, cylinder and cone each take two values, so these branches show
                // A and B and hide C, differing only in titles.
                ShapeType.SECTOR -> {
                    binding.inputBoxA.visibility = View.VISIBLE
                    binding.inputBoxB.visibility = View.VISIBLE
                    binding.inputBoxC.visibility = View.GONE
                    binding.titleA.text = StringDecoder.decode("")
                    binding.titleB.text = StringDecoder.decode("")
                    binding.titleOutput.text = StringDecoder.decode("")
                }

                // The triangle is the only shape that uses all three boxes, one per side.
                ShapeType.TRIANGLE -> {
                    binding.inputBoxA.visibility = View.VISIBLE
                    binding.inputBoxB.visibility = View.VISIBLE
                    binding.inputBoxC.visibility = View.VISIBLE
                    binding.titleA.text = StringDecoder.decode("")
                    binding.titleB.text = StringDecoder.decode("")
                    binding.titleC.text = StringDecoder.decode("")
                    binding.titleOutput.text = StringDecoder.decode("")
                }

                ShapeType.ELLIPSE -> {
                    binding.inputBoxA.visibility = View.VISIBLE
                    binding.inputBoxB.visibility = View.VISIBLE
                    binding.inputBoxC.visibility = View.GONE
                    binding.titleA.text = StringDecoder.decode("")
                    binding.titleB.text = StringDecoder.decode("")
                    binding.titleOutput.text = StringDecoder.decode("")
                }

                ShapeType.CYLINDER -> {
                    binding.inputBoxA.visibility = View.VISIBLE
                    binding.inputBoxB.visibility = View.VISIBLE
                    binding.inputBoxC.visibility = View.GONE
                    binding.titleA.text = StringDecoder.decode("")
                    binding.titleB.text = StringDecoder.decode("")
                    binding.titleOutput.text = StringDecoder.decode("")
                }

                ShapeType.CONE -> {
                    binding.inputBoxA.visibility = View.VISIBLE
                    binding.inputBoxB.visibility = View.VISIBLE
                    binding.inputBoxC.visibility = View.GONE
                    binding.titleA.text = StringDecoder.decode("")
                    binding.titleB.text = StringDecoder.decode("")
                    binding.titleOutput.text = StringDecoder.decode("")
                }
            }
        }

        // 监听形状类型变化，更新图形显示
        viewModel.shapeType.observe(this) { type ->
            type ?: return@observe
            drawShape(type)
        }
    }

    /**
     * Builds the text the box would hold after the edit by joining the kept start of dest, the
     * inserted source range and the kept end of dest. It returns null to accept the edit
     * unchanged, or "" to drop the inserted text. For dest "12" with the cursor at 2 and source
     * ".", the candidate is "12.".
     */
    private val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        val input = dest.subSequence(0, dstart).toString() +
                source.subSequence(start, end).toString() +
                dest.subSequence(dend, dest.length).toString()
        // An empty result always passes, so deleting everything is allowed; other texts pass only
        // if they equal one of two decoded strings or match the decoded pattern.
        if (input.isEmpty() || input == StringDecoder.decode("") || input == StringDecoder.decode("") ||
            input.matches(StringDecoder.decode("").toRegex())
        ) {
            null
        } else {
            ""
        }
    }

    private fun drawShape(shapeType: ShapeType) {
        val shapeView = binding.geometricShapeView
        // The when covers every ShapeType, so adding a shape fails to compile until it gets a
        // branch here.
        val shapeParams = when (shapeType) {
            // With text1 "2.5" the circle gets 2.5; with text1 "" or "abc" it gets 0.0.
            ShapeType.CIRCLE -> ShapeParams.Circle(viewModel.text1.value?.toDoubleOrNull() ?: 0.0)
            ShapeType.SECTOR -> ShapeParams.Sector(
                viewModel.text1.value?.toDoubleOrNull() ?: 0.0,
                viewModel.text2.value?.toDoubleOrNull() ?: 0.0
            )

            ShapeType.TRIANGLE -> ShapeParams.Triangle(
                viewModel.text1.value?.toDoubleOrNull() ?: 0.0,
                viewModel.text2.value?.toDoubleOrNull() ?: 0.0,
                viewModel.text3.value?.toDoubleOrNull() ?: 0.0
            )

            ShapeType.ELLIPSE -> ShapeParams.Ellipse(
                viewModel.text1.value?.toDoubleOrNull() ?: 0.0,
                viewModel.text2.value?.toDoubleOrNull() ?: 0.0
            )

            ShapeType.CYLINDER -> ShapeParams.Cylinder(
                viewModel.text1.value?.toDoubleOrNull() ?: 0.0,
                viewModel.text2.value?.toDoubleOrNull() ?: 0.0
            )

            ShapeType.CONE -> ShapeParams.Cone(
                viewModel.text1.value?.toDoubleOrNull() ?: 0.0,
                viewModel.text2.value?.toDoubleOrNull() ?: 0.0
            )
        }
        val formula = getFormula(shapeType)
        // Unlike calculate, this call passes no second argument to updateShapeInfo.
        shapeView.updateShapeInfo(GeometricShapeView.ShapeInfo(shapeType, shapeParams, formula))
    }

    /**
     * Maps each shape to one decoded formula string; drawShape and calculate both send it to the
     * shape view with the parameters.
     */
    private fun getFormula(shapeType: ShapeType): String {
        return when (shapeType) {
            ShapeType.CIRCLE -> StringDecoder.decode("")
            ShapeType.SECTOR -> StringDecoder.decode("")
            ShapeType.TRIANGLE -> StringDecoder.decode("")
            ShapeType.ELLIPSE -> StringDecoder.decode("")
            ShapeType.CYLINDER -> StringDecoder.decode("")
            ShapeType.CONE -> StringDecoder.decode("")
        }
    }

    /**
     * Suppresses the lint warning for String.format without an explicit Locale at the end of
     * calculate, which formats with the device's default locale.
     */
    @SuppressLint("DefaultLocale")
    private fun calculate() {
        // Falls back to the circle when no shape type is set yet, matching the fallback in
        // clearInputs.
        val shapeType = viewModel.shapeType.value ?: ShapeType.CIRCLE
        // 输入校验
        val shapeParams: ShapeParams = when (shapeType) {
            ShapeType.CIRCLE -> {
                val radius = viewModel.text1.value
                // A null or whitespace-only text is rejected before parsing.
                if (radius.isNullOrBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                val r = try {
                    val positive = radius.toDouble().takeIf { it > 0 }
                    if (positive == null) {
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        return
                    }
                    positive
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                ShapeParams.Circle(r)
            }

            ShapeType.SECTOR -> {
                val angleText = viewModel.text1.value
                if (angleText.isNullOrBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                // The angle must be above 0 and below 360: "360" parses but fails the second
                // takeIf, while "359.9" passes.
                val angle = try {
                    val positive = angleText.toDouble().takeIf { it > 0 }
                    if (positive == null) {
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        return
                    }
                    val belowFullCircle = positive.takeIf { it < 360 }
                    if (belowFullCircle == null) {
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        return
                    }
                    belowFullCircle
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                // Repeats the upper bound on the angle with its own message; the value reaching
                // this line has already passed the takeIf bound above.
                if (angle >= 360) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                val radiusText = viewModel.text2.value
                if (radiusText.isNullOrBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                val r = try {
                    val positive = radiusText.toDouble().takeIf { it > 0 }
                    if (positive == null) {
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        return
                    }
                    positive
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                // Sector is built with the radius first and the angle second.
                ShapeParams.Sector(r, angle)
            }

            ShapeType.TRIANGLE -> {
                val aText = viewModel.text1.value
                if (aText.isNullOrBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                // Each side goes through the same blank, parse and above-zero checks, in the order
                // a, b, c.
                val a = try {
                    val positive = aText.toDouble().takeIf { it > 0 }
                    if (positive == null) {
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        return
                    }
                    positive
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                val bText = viewModel.text2.value
                if (bText.isNullOrBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                val b = try {
                    val positive = bText.toDouble().takeIf { it > 0 }
                    if (positive == null) {
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        return
                    }
                    positive
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                val cText = viewModel.text3.value
                if (cText.isNullOrBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                val c = try {
                    val positive = cText.toDouble().takeIf { it > 0 }
                    if (positive == null) {
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        return
                    }
                    positive
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                // Each side must be positive and shorter than the sum of the other two. Sides 1,
                // 2, 3 fail because 1 + 2 is not greater than 3; sides 3, 4, 5 pass.
                if (!isValidTriangle(a, b, c)) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                ShapeParams.Triangle(a, b, c)
            }

            ShapeType.ELLIPSE -> {
                val aText = viewModel.text1.value
                if (aText.isNullOrBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                val a = try {
                    val positive = aText.toDouble().takeIf { it > 0 }
                    if (positive == null) {
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        return
                    }
                    positive
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                val bText = viewModel.text2.value
                if (bText.isNullOrBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                val b = try {
                    val positive = bText.toDouble().takeIf { it > 0 }
                    if (positive == null) {
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        return
                    }
                    positive
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                // Equal semi-axes are rejected with a decoded message, so a = 2, b = 2 stops here
                // while a = 3, b = 2 goes on.
                if (a == b) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                ShapeParams.Ellipse(a, b)
            }

            // The cylinder and cone branches run the same checks: a positive radius from text1,
            // then a positive height from text2.
            ShapeType.CYLINDER -> {
                val radiusText = viewModel.text1.value
                if (radiusText.isNullOrBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                val radius = try {
                    val positive = radiusText.toDouble().takeIf { it > 0 }
                    if (positive == null) {
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        return
                    }
                    positive
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                val heightText = viewModel.text2.value
                if (heightText.isNullOrBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                val height = try {
                    val positive = heightText.toDouble().takeIf { it > 0 }
                    if (positive == null) {
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        return
                    }
                    positive
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                ShapeParams.Cylinder(radius, height)
            }

            ShapeType.CONE -> {
                val radiusText = viewModel.text1.value
                if (radiusText.isNullOrBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                val radius = try {
                    val positive = radiusText.toDouble().takeIf { it > 0 }
                    if (positive == null) {
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        return
                    }
                    positive
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                val heightText = viewModel.text2.value
                if (heightText.isNullOrBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                val height = try {
                    val positive = heightText.toDouble().takeIf { it > 0 }
                    if (positive == null) {
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        return
                    }
                    positive
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                ShapeParams.Cone(radius, height)
            }
        }
        // 绘制图形并更新数据
        val shapeView = binding.geometricShapeView
        val formula = getFormula(shapeType)
        // Sends the checked parameters and formula to the shape view, passing true as the second
        // argument, unlike drawShape.
        shapeView.updateShapeInfo(
            GeometricShapeView.ShapeInfo(
                shapeType,
                shapeParams,
                formula
            ),
            true
        )
        // Formats the shape's area with a decoded pattern; writing it into the output box triggers
        // the output watcher, which stores it as text4 for copyResult.
        binding.output.setText(
            String.format(
                StringDecoder.decode(""),
                shapeParams.area()
            )
        )
    }

    /**
     * Repeats the positivity checks that calculate has already done, then applies the strict
     * triangle inequality to all three pairs, so a degenerate flat triangle is rejected.
     */
    private fun isValidTriangle(a: Double, b: Double, c: Double): Boolean {
        return a > 0 && b > 0 && c > 0 && a + b > c && a + c > b && b + c > a
    }

    /**
     * Copies the last output mirrored into text4; null or blank means nothing has been calculated
     * since the last clear, and only a toast is shown.
     */
    private fun copyResult() {
        val text = viewModel.text4.value
        if (text.isNullOrBlank()) {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }
        try {
            // The service is looked up under a decoded name and cast to ClipboardManager; the cast
            // or the clipboard write throwing is caught below and reported with a toast.
            val clipboard = getSystemService(StringDecoder.decode("")) as ClipboardManager
            // The clip carries a decoded label and the output text as plain text.
            val clip = ClipData.newPlainText(StringDecoder.decode(""), text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Resets the inputs and output while keeping the selected shape. Clearing the boxes passes
     * empty strings through their watchers to the view model.
     */
    private fun clearInputs() {
        binding.inputA.setText("")
        binding.inputB.setText("")
        binding.inputC.setText("")
        // The shape view is reset the same way the nav click does, before the redraw below.
        binding.geometricShapeView.initialized = false
        binding.output.setText("")
        // drawShape is called directly because the shape type does not change, so the shapeType
        // observers would not redraw; with the inputs emptied the preview uses 0.0 for every
        // parameter.
        drawShape(viewModel.shapeType.value ?: ShapeType.CIRCLE)
    }
}
