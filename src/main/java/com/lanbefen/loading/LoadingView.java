/*
 * Empty marker type with no methods; LoadingDialog implements it.
 */
package com.lanbefen.loading;

public interface LoadingView {
}
