/*
 * Three user kinds: one unregistered and two registered ones.
 */
package com.fenritra.drugs.network.entity

enum class UserType {
    NOT_REGISTERED,
    REGISTERED_HCP,
    REGISTERED_GENERAL,
}
