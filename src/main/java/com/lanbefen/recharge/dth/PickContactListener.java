/*
 * Launches the phone-number contact picker with request code 1. PrepaidFragment.onActivityResult
 * handles that code by cleaning the number and keeping its last ten digits; if launching throws,
 * the exception message is toasted.
 */
package com.lanbefen.recharge.dth;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;

class PickContactListener implements View.OnClickListener{

    final PrepaidFragment fragment;

    PickContactListener(PrepaidFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View v) {
        try{
            Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            fragment.startActivityForResult(i, 1);
        }catch (Exception e){
            Toast.makeText(fragment.getActivity(), "Number is not format" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
