/*
 * Holds a saved level number as a Serializable value object.
 */
package com.torrerix.education.data

import java.io.Serializable

data class KnowledgeGameSave(val level:Int):Serializable
