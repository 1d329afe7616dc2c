/*
 * Contract for reading professions and refreshing them all, with updateAll reporting a Boolean.
 */
package com.fenritra.drugs.data.repository

import com.fenritra.drugs.network.entity.Profession

interface ProfessionsRepository {

    fun getProfessions(): List<Profession>

    suspend fun updateAll(): Boolean
}
