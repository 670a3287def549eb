/*
 * Shows three game tiles whose images, title color and background color come from JSON data, and
 * opens a game activity when a tile is tapped. setDataJson parses the data. initView then adds the
 * layout, wires the click listeners and applies the images and colors. Data set after initView
 * therefore changes what later taps send but not what is drawn. Two tiles open the same two-games
 * activity and differ only by an integer extra.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.TopGeniusCountActivity
import com.torrerix.education.activity.TopGeniusTwoGamesActivity
import com.torrerix.component.data.TopGeniusGameViewData
import com.torrerix.education.databinding.EducationTopGeniusGameViewBinding

import unnamed.StringDecoder

class TopGeniusGameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    private var viewData: TopGeniusGameViewData? = null
    private val binding: EducationTopGeniusGameViewBinding =
        EducationTopGeniusGameViewBinding.inflate(
            LayoutInflater.from(
                context
            )
        )

    override fun initView() {
        //加载子控件
        setUpViews()
        //显示子控件
        bindGameData()
    }

    private fun setUpViews() {
        addView(binding.root)
        // Each listener reads viewData when tapped, not when attached, so the intent carries the
        // latest parsed data, which may still be null.
        binding.topGeniusGameRemember.setOnClickListener {
            val intent = Intent(context, TopGeniusTwoGamesActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), viewData)
                // The integer extra is the only difference from the in-10 tile, which sends 2
                // under the same key expression.
                putExtra(StringDecoder.decode(""), 1)
            }
            context.startActivity(intent)

        }
        binding.topGeniusGameCount.setOnClickListener {
            // The count tile passes only the data, with no integer extra.
            val intent = Intent(context, TopGeniusCountActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), viewData)
            }
            context.startActivity(intent)
        }
        binding.topGeniusGameIn10.setOnClickListener {
            val intent = Intent(context, TopGeniusTwoGamesActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), viewData)
                putExtra(StringDecoder.decode(""), 2)
            }
            context.startActivity(intent)

        }
    }

    override fun bindData() {

    }

    /**
     * Runs from initView, so it uses whatever viewData holds at that moment.
     */
    private fun bindGameData() {
        Glide.with(context)
            .load(viewData?.rememberImgUrl)
            .into(binding.topGeniusGameRemember)
        Glide.with(context)
            .load(viewData?.countImgUrl)
            .into(binding.topGeniusGameCount)
        Glide.with(context)
            .load(viewData?.in10ImgUrl)
            .into(binding.topGeniusGameIn10)
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on an unrecognised string.
        binding.topGeniusGameTitle.setTextColor(Color.parseColor(viewData?.themeColor))
        binding.container.setBackgroundColor(Color.parseColor(viewData?.container))
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, TopGeniusGameViewData::class.java)
    }

    override fun release() {

    }

    override fun refresh() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }
}
