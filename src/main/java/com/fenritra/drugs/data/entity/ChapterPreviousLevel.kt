/*
 * Copies a Chapter into a distinct type; a null set or name throws.
 */
package com.fenritra.drugs.data.entity

class ChapterPreviousLevel(chapter: Chapter) : Chapter(
    chapter.id,
    chapter.set!!,
    chapter.name!!,
    chapter.revisionNumber
)
