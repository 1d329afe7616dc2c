/*
 * Forwards clicks on individual news items to NewsAdapter helpers, passing the item's
 * BindingViewHolder first, then the listener and view; kind 0 opens a CME entry, kind 1 a drug,
 * and any other kind a tool.
 */
package com.fenritra.drugs.views.adapters;

import android.view.View;

import sections.BindingViewHolder;

public final class NewsItemClickListener implements View.OnClickListener {
    public final BindingViewHolder item;
    public final NewsAdapter.NewsOnClickListener listener;
    public final int kind;

    public NewsItemClickListener(BindingViewHolder item, NewsAdapter.NewsOnClickListener listener, int kind) {
        this.kind = kind;
        this.item = item;
        this.listener = listener;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: 
                NewsAdapter$openCme$1.onCmeClick(item, listener, it);
                break;
            case 1: 
                NewsAdapter$openDrug$1.onDrugClick(item, listener, it);
                break;
            // Unlisted kinds default to the tool handler.
            default: 
                NewsAdapter$openTool$1.onToolClick(item, listener, it);
                break;
        }
    }
}
