/*
 * Copies a Set's five constructor fields; throws if set or name is null.
 */
package com.fenritra.drugs.data.entity

class SetPreviousLevel(set: Set) : Set(set.id, set.set!!, set.name!!, set.chapterId, set.revisionNumber)
