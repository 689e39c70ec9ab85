/*
 * Launches the phone-number contact picker from PrepaidFragment2 with request code 1, so the pick
 * returns through that fragment's onActivityResult. If starting the picker throws, a short toast
 * shows the exception's message instead.
 */
package com.lanbefen.recharge.dth;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;

class PickContactPostpaidListener implements View.OnClickListener{

    final PrepaidFragment2 fragment;

    PickContactPostpaidListener(PrepaidFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View v) {
        try{
            Intent i = new Intent(Intent.ACTION_PICK,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            fragment.startActivityForResult(i, 1);
        }catch (Exception e){
            Toast.makeText(fragment.getActivity(), "Number is not format" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
