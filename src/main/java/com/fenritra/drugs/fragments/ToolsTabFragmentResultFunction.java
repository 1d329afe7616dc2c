/*
 * One-argument callback for tool items on the tools tab. Each id sends the d8.h_2 item to a
 * different ToolsTabFragment handler and returns that handler's result.
 */
package com.fenritra.drugs.fragments;

import kotlin.jvm.functions.Function1;

public final class ToolsTabFragmentResultFunction implements Function1 {
    public final int id;
    public final ToolsTabFragment fragment;

    public ToolsTabFragmentResultFunction(ToolsTabFragment toolsTabFragment, int i) {
        this.id = i;
        this.fragment = toolsTabFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 handles search tool clicks, 1 handles tool item clicks, 2 handles registration
        // prompt clicks, and 3 or any other id handles the expand-item bind.
        switch (this.id) {
            case 0:
                return ToolsTabFragment.onSearchToolClick(this.fragment, (d8.h_2) obj);
            case 1:
                return ToolsTabFragment.onToolItemClick(this.fragment, (d8.h_2) obj);
            case 2:
                return ToolsTabFragment.onRegistrationCtaClick(this.fragment, (d8.h_2) obj);
            default:
                return ToolsTabFragment.onExpandItemBind(this.fragment, (d8.h_2) obj);
        }
    }
}
