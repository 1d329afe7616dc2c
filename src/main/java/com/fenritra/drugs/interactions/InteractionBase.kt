package com.fenritra.drugs.interactions

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A drug or active substance the user put into the interaction checker, kept in the Room table
 * interaction_drugs. ixId is the id the interactions API knows it by.
 */
@Entity(tableName = "interaction_drugs")
data class InteractionBase(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "subtitle")
    val subtitle: String?,
    @ColumnInfo(name = "ix_id")
    val ixId: String,
    @ColumnInfo(name = "is_drug")
    val isDrug: Boolean,
)
