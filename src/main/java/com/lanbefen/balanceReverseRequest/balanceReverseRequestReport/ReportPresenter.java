/*
 * Marker interface with no methods; BalanceReverseRequestPresenter implements it.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequestReport;

public interface ReportPresenter {
}
