package com.lanbefen.balanceRequest.balanceRequestReport;

import android.view.View;

import com.lanbefen.model.BalanceRequestItem;

class ReportItemEditListener implements View.OnClickListener {
    final BalanceRequestItem item;
    final BalanceRequestAdapter adapter;

    ReportItemEditListener(BalanceRequestAdapter balanceRequestAdapter, BalanceRequestItem item) {
        this.adapter=balanceRequestAdapter;
        this.item=item;
    }

    /**
     * Only amount, user id, requester id, pay mode, remark, id and balance type are copied. Every
     * other field of the copy passed toward acceptRequest keeps its default value.
     */
    @Override
    public void onClick(View view) {
        // Copies the selected request into a new item for the accept dialog
        BalanceRequestItem acceptCopy = new BalanceRequestItem();
        acceptCopy.setAmount(item.getAmount());
        acceptCopy.setUserId((item.getUserId()));
        acceptCopy.setRequestFromId(item.getRequestFromId());
        acceptCopy.setPayMode(item.getPayMode());
        acceptCopy.setRemark(item.getRemark());
        acceptCopy.setId(item.getId());
        acceptCopy.setBalanceType((item.getBalanceType()));
        adapter.activity.showAcceptDialog(acceptCopy);
    }
}
