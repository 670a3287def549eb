/*
 * Shows a résumé screen from locally loaded person data plus two serialized intent extras holding
 * view and template settings, and lets the user save the rendered résumé as a JPEG in the shared
 * pictures collection. initData assigns the three lateinit fields, and every other method reads
 * them, so it has to run before any of them. Saving goes from the save button through a permission
 * request to a posted capture of the container view into a bitmap. saveBitmap then writes the
 * image through MediaStore or a direct file, depending on API level, and a toast reports the
 * result.
 */
package com.torrerix.education.activity

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.JianLiModelData
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.data.PersonData
import com.torrerix.education.databinding.EducationActivityJianLiShowBinding
import com.torrerix.education.viewmodel.JianLiViewModel
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.PermissionHelper
import unnamed.StringDecoder
import unnamed.StringUtils3

class JianLiShowActivity : BaseActivity<EducationActivityJianLiShowBinding>() {

    /**
     * Loaded from JianLiViewModel in initData and read only by bindPersonData; reading it before
     * initData runs throws UninitializedPropertyAccessException.
     */
    private lateinit var person: PersonData
    /**
     * Comes from an intent extra; only its themeColor is used, for the save button.
     */
    private lateinit var viewData: JianLiViewData
    /**
     * Template settings from an intent extra: image URLs, the two section colors and the isBlack
     * text-color switch.
     */
    private lateinit var model: JianLiModelData


    override fun createBinding(): EducationActivityJianLiShowBinding {
        return EducationActivityJianLiShowBinding.inflate(layoutInflater)
    }

    // 初始化数据和 UI
    override fun initData() {
        person = JianLiViewModel().loadPersonData(this)
        // A missing extra throws NullPointerException at once instead of leaving the field unset,
        // and an extra of the wrong type fails the cast with ClassCastException.
        viewData = (intent.getSerializableExtra(StringDecoder.decode(""))
            ?: throw NullPointerException(StringDecoder.decode(""))) as JianLiViewData
        model = (intent.getSerializableExtra(StringDecoder.decode(""))
            ?: throw NullPointerException(StringDecoder.decode(""))) as JianLiModelData

        // The click handlers and both bind methods read the fields assigned above, so these calls
        // must stay after them.
        initClick()
        bindPersonData()
        bindModelData()
    }
    private fun bindModelData() {
        // Glide loads both template images asynchronously, so they may appear after the rest of
        // the screen is bound.
        Glide.with(this)
            .load(model.headImgUrl)
            .into(binding.headImage)

        Glide.with(this)
            .load(model.bodyImgUrl)
            .into(binding.bodyImage)

        binding.apply {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // color1, color2 and themeColor must be valid color strings such as "#FF0000". The
            // five section views share color1, and the single view gets color2.
            view1.setBackgroundColor(Color.parseColor(model.color1))
            view2.setBackgroundColor(Color.parseColor(model.color1))
            view3.setBackgroundColor(Color.parseColor(model.color1))
            view4.setBackgroundColor(Color.parseColor(model.color1))
            view5.setBackgroundColor(Color.parseColor(model.color1))
            view.setBackgroundColor(Color.parseColor(model.color2))
            saveButton.setBackgroundColor(Color.parseColor(viewData.themeColor))

            // Text colors are overridden only when isBlack is true; otherwise the colors set in
            // the layout stay.
            if(model.isBlack) {
                name.setTextColor(Color.parseColor(StringDecoder.decode("")))
                gender.setTextColor(Color.parseColor(StringDecoder.decode("")))
                age.setTextColor(Color.parseColor(StringDecoder.decode("")))
                phNumber.setTextColor(Color.parseColor(StringDecoder.decode("")))
                email.setTextColor(Color.parseColor(StringDecoder.decode("")))

                jobName.setTextColor(Color.parseColor(StringDecoder.decode("")))
                jobLocation.setTextColor(Color.parseColor(StringDecoder.decode("")))
                salary.setTextColor(Color.parseColor(StringDecoder.decode("")))

                schoolName.setTextColor(Color.parseColor(StringDecoder.decode("")))
                shoolLevel.setTextColor(Color.parseColor(StringDecoder.decode("")))
                professional.setTextColor(Color.parseColor(StringDecoder.decode("")))
                subjects.setTextColor(Color.parseColor(StringDecoder.decode("")))
                schoolDate.setTextColor(Color.parseColor(StringDecoder.decode("")))

                officeName.setTextColor(Color.parseColor(StringDecoder.decode("")))
                officeLocation.setTextColor(Color.parseColor(StringDecoder.decode("")))
                workDate.setTextColor(Color.parseColor(StringDecoder.decode("")))
                workContent.setTextColor(Color.parseColor(StringDecoder.decode("")))

                skill.setTextColor(Color.parseColor(StringDecoder.decode("")))
                hobby.setTextColor(Color.parseColor(StringDecoder.decode("")))
                self.setTextColor(Color.parseColor(StringDecoder.decode("")))

                text1.setTextColor(Color.parseColor(StringDecoder.decode("")))
                text2.setTextColor(Color.parseColor(StringDecoder.decode("")))
                text3.setTextColor(Color.parseColor(StringDecoder.decode("")))
                text4.setTextColor(Color.parseColor(StringDecoder.decode("")))
                text5.setTextColor(Color.parseColor(StringDecoder.decode("")))
            }
        }
    }
    // 点击事件绑定
    private fun initClick() {
        binding.backButton.setOnClickListener { finish() }
        binding.saveButton.setOnClickListener {
            // The capture runs in the callback handed to PermissionHelper rather than directly in
            // the click, so it depends on that helper invoking the callback.
            PermissionHelper.requestPermissionNoCancel(this, StringDecoder.decode(""), StringDecoder.decode(""),{
                captureAfterLayout()
            })
        }
    }

    // 布局完成后截图并保存
    private fun captureAfterLayout() {
        // Posting defers the capture until queued layout work has run, so the container has
        // measured width and height; Bitmap.createBitmap throws IllegalArgumentException for a
        // zero width or height.
        binding.container.post {
            val bitmap = createViewBitmap(binding.container)
            if (bitmap != null) {
                // saveBitmap recycles the bitmap before returning, so it must not be used after
                // this call.
                val success = saveBitmap(bitmap)
                if (success) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
    }

    // 保存图片到 Pictures 目录
    private fun saveBitmap(bitmap: Bitmap): Boolean {
        try {
            // The name is built as prefix + formatted current time + "_", and each branch below
            // appends a suffix to it.
            val timeStamp = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault()).format(Date())
            val fileName = StringDecoder.decode("") + timeStamp + "_"

            // Android 10+ 使用 MediaStore
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = contentResolver
                val contentValues = ContentValues().apply {
                    put(StringDecoder.decode(""), fileName + StringDecoder.decode(""))
                    put(StringDecoder.decode(""), StringDecoder.decode(""))
                    put(StringDecoder.decode(""), Environment.DIRECTORY_PICTURES + StringDecoder.decode(""))
                }
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                // If insert or openOutputStream returns null, the let blocks are skipped and the
                // method returns false.
                uri?.let {
                    resolver.openOutputStream(it)?.let { outStream ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
                        outStream.flush()
                        outStream.close()
                        return true
                    }
                }
                return false
            } else {
                // Android 9 及以下使用传统方式
                val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val appDir = File(storageDir, StringDecoder.decode(""))
                if (!appDir.exists()) {
                    appDir.mkdirs()
                }
                val imageFile = File(appDir, fileName + StringDecoder.decode(""))

                val out = FileOutputStream(imageFile)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
                // 通知媒体库更新
                android.provider.MediaStore.Images.Media.insertImage(contentResolver, imageFile.absolutePath, imageFile.name, null)
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            // finally runs after each return above, so the bitmap is recycled whether the save
            // succeeded or failed.
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
    }

    // 创建 View 的 Bitmap
    private fun createViewBitmap(view: View): Bitmap? {
        // ARGB_8888 uses 4 bytes per pixel; for example, a 1080×3000 container needs about 12.96
        // MB.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    // 绑定数据到 UI
    private fun bindPersonData() {
        // 更新基本信息
        binding.name.text = person.name
        // Only gander == 1 selects the first string; any other value, including 0, selects the
        // second.
        binding.gender.text = if (person.gander == 1) StringDecoder.decode("") else StringDecoder.decode("")
        // Shows the age with the 岁 suffix; for example, 25 becomes "25岁".
        binding.age.text = "${person.age}岁"
        binding.phNumber.text = person.phNumber
        binding.email.text = person.email

        // 更新求职意向
        binding.jobName.text = StringDecoder.decode("") + person.job.jobName
        binding.jobLocation.text = StringDecoder.decode("") + person.job.location
        // For example, lowSalary 5 and hiSalary 8 give the prefix followed by "5-8".
        binding.salary.text = StringDecoder.decode("") + person.job.lowSalary + "-" + person.job.hiSalary

        // 更新教育信息
        binding.schoolName.text = person.education.schoolName
        binding.shoolLevel.text = person.education.schoolLeve
        binding.professional.text = person.education.professional
        binding.subjects.text = person.education.subjects
        // Start and end times are joined with a hyphen, for example "2018-2022".
        binding.schoolDate.text = "${person.education.startTime}-${person.education.endTime}"

        // 更新工作经历
        binding.officeName.text = person.work.officeName.toString()
        binding.officeLocation.text = person.work.locatio
        binding.workDate.text = "${person.work.startOnTime}-${person.work.endOnTime}"
        binding.workContent.text = person.work.workContent

        // 更新技能爱好
        val skills = person.skills.filter { !StringUtils3.isBlank(it) }.joinToString(StringDecoder.decode(""))
        val hobbies = person.hobbies.filter { !StringUtils3.isBlank(it) }.joinToString(StringDecoder.decode(""))

        binding.skill.text = skills
        binding.hobby.text = hobbies

        // 更新自我评价
        binding.self.text = person.comment

        // The profile photo is loaded asynchronously by Glide, like the template images.
        Glide.with(this)
            .load(person.photoImgUrl)
            .into(binding.photo)
    }

}
