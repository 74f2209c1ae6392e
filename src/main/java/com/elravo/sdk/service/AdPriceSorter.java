/*
 * Assigns each bidding-capable ad among the top requested adapters a winning price, stored under
 * product key 1066. dispatchFetchAds takes the first requestCount entries of the sorted list and
 * keeps those whose product reports isOpportunityAd. It then builds a price list from the full
 * request list and sorts it high to low with sortByPriceDesc. The i-th bidding ad in fetch order
 * receives the i-th highest price.
 */
package com.elravo.sdk.service;

import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.engine.AdRequestContext;
import com.elravo.sdk.business.fetchad.AdPrice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 负责给竞价广告计算竞价成功价格（参数 1066）的排序类<br/>
 * <p/>
 */

public class AdPriceSorter {

  /**
   * 参与竞价广告排序
   */
  public static void dispatchFetchAds(AdRequestContext requestContext, List<AdnAdapter> sortedAdapterList,
                                      List<AdnAdapter> requestAdapterList) {
    List<AdnAdapter> fetchAdapterList = new ArrayList<>();
    //根据排序结果获取请求个数的数组
    for (int i = 0; i < Math.min(sortedAdapterList.size(), requestContext.getRequestInfo().getRequestCount()); i++) {
      fetchAdapterList.add(sortedAdapterList.get(i));
    }

    // Nothing is priced when the sorted list is empty or the request count is zero or less.
    if (fetchAdapterList.isEmpty()) {
      return;
    }

    List<AdnAdapter> hasPriceAdapterList = new ArrayList<>();
    //有竞价能力的广告
    for (AdnAdapter adapter : fetchAdapterList) {
      if (adapter.getAdnProduct().isOpportunityAd()) {
        hasPriceAdapterList.add(adapter);
      }
    }

    if (hasPriceAdapterList.isEmpty()) {
      return;
    }

    List<AdPrice> adPriceList = new ArrayList<>();
    // Iterates a copy of the request list, so price entries are gathered in request order rather
    // than in sorted order.
    List<AdnAdapter> originalSortList = new ArrayList<>(requestAdapterList);
    for (AdnAdapter adapter : originalSortList) {
      if (adapter.getAdnProduct().isOpportunityAd()) {
        //竞价广告，取其竞价价格参与排序
        adPriceList.add(new AdPrice(adapter.getAdnProduct().getBidPrice()));
      }

      //未被选中请求的广告，也以其价格参与排序
      if (!fetchAdapterList.contains(adapter)) {
        // An opportunity ad that was not fetched passes both checks and adds two entries: its bid
        // price and its plain price.
        adPriceList.add(new AdPrice(adapter.getAdnInfo().getAdnId(), adapter.getAdnInfo().getPlacementId(),
            adapter.getAdnProduct().getPrice()));
      }
    }
    if (!adPriceList.isEmpty()) {
      sortByPriceDesc(adPriceList);
      int index = 0;
      // Example: two bidding ads are fetched and the sorted prices are 8, 5, 3. The first ad gets
      // 8 and the second gets 5; a bidding ad past the end of the list gets no 1066 value.
      for (AdnAdapter adapter : hasPriceAdapterList) {
        if (index < adPriceList.size()) {
          //本次竞价成功的价格
          adapter.getAdnProduct().put(1066, adPriceList.get(index));
          index += 1;
        }
      }
    }
  }

  private static void sortByPriceDesc(List<AdPrice> adapterList) {
    Collections.sort(adapterList, new Comparator() {
      @Override
      public int compare(Object o1, Object o2) {
        AdPrice adnAdapter1 = (AdPrice) o1;
        AdPrice adnAdapter2 = (AdPrice) o2;
        return comparePrice(adnAdapter1, adnAdapter2);
      }

      public int comparePrice(AdPrice price1, AdPrice price2) {
        // The arguments are swapped so that 8.0 sorts before 5.0, giving descending order;
        // Collections.sort is stable, so equal prices keep their order.
        return Double.compare(price2.getPrice(), price1.getPrice());
      }
    });
  }
}
