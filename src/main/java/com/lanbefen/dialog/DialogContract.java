/*
 * Declares no members; PopupDialogHelper implements it.
 */
package com.lanbefen.dialog;

public interface DialogContract {
}
