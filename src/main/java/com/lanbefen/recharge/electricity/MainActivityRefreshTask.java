/*
 * Posted by showPaymentResult; when it runs, it casts the fragment's current activity to
 * MainActivity and asks it to refresh balances.
 */
package com.lanbefen.recharge.electricity;

import com.lanbefen.MainActivity;

class MainActivityRefreshTask implements Runnable {

    final ElectricityFragment fragment;

    MainActivityRefreshTask(ElectricityFragment instance) {
        fragment = instance;
    }

    @Override
    public void run() {
        ((MainActivity) fragment.getActivity()).updateBalances();
    }
}
