/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.lanbefen.report.accountStatement;

public interface StatementPresenterContract {

}
