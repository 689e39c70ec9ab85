/*
 * Dismisses the activity's progress dialog if it is still showing; hideProgress removes this
 * runnable from the handler.
 */
package com.lanbefen.balanceRequest.balanceRequest;

class DismissProgressRunnable implements Runnable {
    final BalanceRequestActivity owner;
    DismissProgressRunnable(BalanceRequestActivity owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        if(owner.progressDialog.isShowing()){
            owner.progressDialog.dismiss();
        }
    }
}
