/*
 * Runs a find-the-mistakes exercise on idioms. submitIdiom swaps up to two characters of an idiom
 * for candidates from a fixed lookup table, publishes the altered string through result, and
 * records which indices were swapped under a position chosen by the caller. checkAnswer later
 * compares the indices the user picked against that record and publishes the verdict through
 * matched. The two calls share only the selectedPositions list, so submitIdiom must run for a
 * position before checkAnswer asks about it. Both outputs reach observers through LiveData, whose
 * value setter is meant to be called on the main thread.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Random
import unnamed.StringDecoder

/**
 * As an androidx ViewModel, an instance outlives configuration changes of its owner, so the
 * recorded positions survive until the ViewModel is cleared.
 */
class IdiomFindMistakesViewModel : ViewModel() {
    /**
     * Keys are single characters and values are the candidate characters that may replace them
     */
    private val homophones = mapOf(
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
    )

    /**
     * Only this class writes the value, and observers get the read-only result view; each
     * submitIdiom call replaces the previous string.
     */
    private val mutableResult = MutableLiveData<String>()
    val result: LiveData<String> = mutableResult

    /**
     * Each entry holds the character indices swapped for one exercise. Entries are added or
     * overwritten by mutateIdiom and read by checkAnswer.
     */
    private val selectedPositions = mutableListOf<Set<Int>>()

    /**
     * Holds the outcome of the latest checkAnswer call; like result, it is exposed only as a
     * read-only view.
     */
    private val mutableMatched = MutableLiveData<Boolean>()
    val matched: LiveData<Boolean> = mutableMatched

    /**
     * Replaces up to two characters that have entries in [homophones] and records
     * the replaced indices for the given position.
     */
    private fun mutateIdiom(idiom: String, position: Int): String {
        // An empty idiom returns before anything is recorded, so selectedPositions gains no entry
        // and keeps any old entry for this position.
        if (idiom.isEmpty()) {
            return idiom
        }

        // A new generator is made on each call, so both the choice of indices and the choice of
        // candidates vary from one submission to the next.
        val random = Random()
        val chars = idiom.toCharArray()
        val selectedChars = mutableSetOf<Int>()
        // Counts the indices whose character is a key in the table. Without this cap, the loop
        // below would spin forever on an idiom with fewer than two swappable characters.
        val replaceableCount = chars.indices.count { homophones.containsKey(chars[it].toString()) }
        // The loop ends once it holds min(2, replaceableCount) distinct indices. For a 4-character
        // idiom with one swappable character it stops after one index; with none it stops at once
        // and the idiom comes back unchanged.
        while (selectedChars.size < 2) {
            // The set can never hold more indices than the idiom has characters, so this bound
            // also caps the loop.
            if (selectedChars.size >= chars.size) break
            if (selectedChars.size >= replaceableCount) break
            // Draws any index, but only indices whose character is in the table are kept.
            // Redrawing an index already in the set leaves the set unchanged, so the two swapped
            // indices are always distinct.
            val randomChar = random.nextInt(chars.size)
            if (homophones.contains(chars[randomChar].toString())) {
                selectedChars.add(randomChar)
            }
        }

        // Swapping happens only after all indices are chosen. Each index is checked against the
        // original characters and not against a partly altered array.
        for (index in selectedChars) {
            val char = chars[index]
            val charKey = char.toString()
            // Every index in the set passed the table check above, so this skip is only a guard
            // for the nullable lookup.
            val homophonesArray = homophones[charKey] ?: continue
            // Each candidate in the list is equally likely to be chosen.
            val randomHomophoneIndex = random.nextInt(homophonesArray.size)
            // Only the first character of the chosen candidate string is written, so the result
            // keeps the same length as the input.
            chars[index] = homophonesArray[randomHomophoneIndex][0]
        }

        // When position is at or beyond the list size, the set is appended at the end of the list,
        // not at index position. For example, with two entries stored, position 2 lands at index
        // 2, but position 5 also lands at index 2. A smaller position overwrites its existing
        // entry instead.
        if (selectedPositions.size <= position) {
            selectedPositions += selectedChars
        } else {
            selectedPositions[position] = selectedChars
        }

        // Builds the result from the altered array. The input string itself is left as it was.
        return String(chars)
    }

    /**
     * positions holds the character indices the user marked as mistakes, and position picks the
     * recorded exercise to check against.
     */
    fun checkAnswer(positions: Set<Int>, position: Int) {
        // This is a subset test and not an equality test. With recorded indices {1, 3}, picking
        // {3} gives true and picking {0, 3} gives false. An empty selection also gives true. A
        // position with no entry makes the list lookup throw IndexOutOfBoundsException.
        mutableMatched.value = selectedPositions[position].containsAll(positions)
    }

    /**
     * Each call records a fresh set of swapped indices for position, so an earlier answer for that
     * position no longer applies.
     */
    fun submitIdiom(idiom: String, position: Int) {
        // Observers of result see the altered idiom. The indices that were swapped stay private
        // until checkAnswer compares against them.
        mutableResult.value = mutateIdiom(idiom, position)
    }
}
