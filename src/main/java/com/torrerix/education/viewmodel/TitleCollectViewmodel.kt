/*
 * Reads collected exam questions and consultation records back from MMKV as JSON, and turns the
 * collected question map into title rows for two groups. Both build methods reload the whole map
 * on each call. Each keeps only the TitleType keys found in its own title table, so a collected
 * type that is in neither table is never shown.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.TitleCollectData
import com.torrerix.education.data.TitleType
import unnamed.MmkvCache
import unnamed.StringDecoder

class TitleCollectViewmodel : ViewModel() {

    private val qualityTitles = mapOf(
        TitleType.QualityMiddle to StringDecoder.decode(""),
        TitleType.QualityPrimary to StringDecoder.decode(""),
        TitleType.QualityKindergarten to StringDecoder.decode(""),
        TitleType.KnowledgePrimary to StringDecoder.decode(""),
        TitleType.KnowledgeKindergarten to StringDecoder.decode(""),
        TitleType.KnowledgeMiddle to StringDecoder.decode("")
    )
    private val documentTitles = mapOf(
        TitleType.TextDocuments to StringDecoder.decode(""),
        TitleType.Presentations to StringDecoder.decode(""),
        TitleType.SpreadSheet to StringDecoder.decode("")
    )
    fun getQualityTitles():Map<TitleType,String> = qualityTitles
    fun getDocumentTitles():Map<TitleType,String> = documentTitles

    /**
     * A missing or blank cache entry yields an empty map; otherwise Gson rebuilds the map from
     * TitleType to question lists.
     */
    fun loadCollectedQuestions(context: Context): Map<TitleType, List<ExamQuestion>> {
        val cached = MmkvCache.getInstance3(context)
            .getString(StringDecoder.decode(""),"") ?: ""
        return if (cached.isBlank()) {
            mutableMapOf()
        } else {
            Gson().fromJson(
                cached,
                object : TypeToken<MutableMap<TitleType, MutableList<ExamQuestion>>?>() {}.type
            )
        }
    }

    /**
     * Uses the same blank-to-empty rule as loadCollectedQuestions, but for the consultation list.
     */
    fun loadConsultData(context: Context):List<ConsultData>{
        val consultString = MmkvCache.getInstance3(context)
            .getString(StringDecoder.decode(""), "") ?: ""
        return if (consultString.isBlank()) mutableListOf() else
            Gson().fromJson(consultString, object : TypeToken<MutableList<ConsultData>?>() {}.type)
    }

    // Only the collected types that have a quality title are listed
    fun buildQualityCollectData(context: Context): List<TitleCollectData> {
        val collectedQuestions = loadCollectedQuestions(context)
        // Example: if the cache holds QualityMiddle and TextDocuments, this returns one row for
        // QualityMiddle and buildDocumentCollectData returns one row for TextDocuments. The !!
        // cannot throw, because the filter kept only keys present in qualityTitles.
        return collectedQuestions.entries
            .filter { qualityTitles.containsKey(it.key) }
            .map { TitleCollectData(it.key, qualityTitles[it.key]!!) }
    }

    // Only the collected types that have a document title are listed
    fun buildDocumentCollectData(context: Context): List<TitleCollectData> {
        val collectedQuestions = loadCollectedQuestions(context)
        return collectedQuestions.entries
            .filter { documentTitles.containsKey(it.key) }
            .map { TitleCollectData(it.key, documentTitles[it.key]!!) }
    }

}
