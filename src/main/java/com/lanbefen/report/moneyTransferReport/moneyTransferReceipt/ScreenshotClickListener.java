/*
 * Hides the screenshot button and its options before capturing, so they are left out of the saved
 * image. The activity's onResume makes them visible again.
 */
package com.lanbefen.report.moneyTransferReport.moneyTransferReceipt;

import android.view.View;

class ScreenshotClickListener implements View.OnClickListener
{

    final MoneyTransferReceiptActivity activity;

    ScreenshotClickListener(MoneyTransferReceiptActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.binding.btnScreenshot.setVisibility(View.INVISIBLE);
        activity.binding.screenshotOptions.setVisibility(View.INVISIBLE);
        activity.saveScreenshot();
    }
}
