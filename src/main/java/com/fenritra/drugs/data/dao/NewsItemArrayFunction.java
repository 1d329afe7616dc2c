/*
 * Binds a NewsDao_Impl and a NewsItem array. Invoke casts its argument to M2.a_2 and calls the
 * markArticleAsRead, updateArticle or saveArticlesAfterRefresh lambda, chosen by variant.
 */
package com.fenritra.drugs.data.dao;

import com.fenritra.drugs.network.entity.NewsItem;

import kotlin.jvm.functions.Function1;

public final class NewsItemArrayFunction implements Function1 {
  // Selects which DAO lambda this instance runs.
  public final int variant;

  public final NewsDao_Impl dao;

  public final NewsItem[] items;

  public NewsItemArrayFunction(NewsDao_Impl newsDao_Impl, NewsItem[] newsItemArr, int i) {
    this.variant = i;
    dao = newsDao_Impl;
    items = newsItemArr;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // With variant 5, for example, neither case matches and the saveArticlesAfterRefresh lambda
    // runs.
    switch (this.variant) {
      case 0:
        return NewsDao_Impl.markArticleAsRead$lambda$0(dao, items, (M2.a_2) obj);
      case 1:
        return NewsDao_Impl.updateArticle$lambda$2(dao, items, (M2.a_2) obj);
      default:
        return NewsDao_Impl.saveArticlesAfterRefresh$lambda$6(dao, items, (M2.a_2) obj);
    }
  }
}
