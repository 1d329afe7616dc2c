/*
 * List counterpart of NewsItemArrayFunction: it holds a NewsDao_Impl and a List. On invoke it
 * casts the argument to M2.a_2 and calls one of three NewsDao_Impl lambdas picked by variant.
 */
package com.fenritra.drugs.data.dao;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NewsListFunction implements Function1 {
  // Selects which DAO lambda this instance runs.
  public final int variant;

  public final NewsDao_Impl dao;

  /**
   * Forwarded to the chosen lambda as the same reference.
   */
  public final List list;

  public NewsListFunction(NewsDao_Impl newsDao_Impl, List list, int i) {
    this.variant = i;
    dao = newsDao_Impl;
    this.list = list;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
        return NewsDao_Impl.markArticleAsRead$lambda$1(dao, list, (M2.a_2) obj);
      case 1:
        return NewsDao_Impl.insertReadIds$lambda$3(dao, list, (M2.a_2) obj);
      default:
        return NewsDao_Impl.saveArticlesAfterRefresh$lambda$7(dao, list, (M2.a_2) obj);
    }
  }
}
