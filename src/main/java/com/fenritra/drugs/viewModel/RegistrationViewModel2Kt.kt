/*
 * Binding adapter: the layout attribute registrationRecyclerView attaches the given SectionAdapter
 * to its RecyclerView through into().
 */
@file:JvmName("RegistrationViewModel2Kt")

package com.fenritra.drugs.viewModel

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import sections.SectionAdapter

@BindingAdapter("registrationRecyclerView")
fun registrationRecyclerView(recyclerView: RecyclerView, sectionAdapter: SectionAdapter) {
    sectionAdapter.into(recyclerView)
}
