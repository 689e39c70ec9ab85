package com.lanbefen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.Downline;
import com.lanbefen.sumrequest.SumCallback;
import com.lanbefen.sumrequest.SumRequester;
import com.lanbefen.userContent.ErrorMessages;

import in.evlatra.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists downline members with name, mobile, id and three rupee balances, and acts as the
 * SumCallback for a sales-summary request. Binding a row also stamps today's date into fromDate
 * and toDate and attaches a DownlineClickListener; a tap passes the member's id and those dates to
 * requestSalesSummary. That method builds a JSON body, encrypts it with AesCipher, and sends it
 * through SumRequester with a key from EncryptedPayloadBuilder. Replies come back through
 * onSuccess, onFailure or error. Each of these hides the loader if one is set, and the success and
 * failure paths only log the decrypted reply.
 */
public class DownlineAdapter extends RecyclerView.Adapter<DownlineAdapter.DownlineViewHolder> implements SumCallback {

    /**
     * Both hold the date of the most recent bind in dd/MM/yyyy form, and DownlineClickListener
     * reads them when a row is tapped.
     */
    String fromDate, toDate;
    Context context;
    RecyclerView recyclerView;
    /**
     * Only read by hideLoader, which skips the hide call while this is null.
     */
    LoadingDialog loader;


    private List<Downline> downlines;

    public DownlineAdapter(Context context, RecyclerView recyclerView, List<Downline> downlines) {

        this.context = context;
        this.recyclerView = recyclerView;
        this.downlines = downlines;

    }

    @Override
    public DownlineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adpater_downline_list, parent, false);
        return new DownlineViewHolder(itemView);
    }


    @Override

    public void onBindViewHolder(

            DownlineViewHolder holder,

            int position) {

        Downline downline = downlines.get(position);

        holder.nameText.setText(downline.getName());

        holder.mobileText.setText(downline.getMobile());

        holder.idText.setText(String.valueOf(downline.getId()));

        onBeforeRequest();

        // Refreshed on every bind, so the dates a tap sends come from the most recent bind of any
        // row, and both name the same day.
        setTodayDate();

        // Each balance goes through its text form. Null or non-numeric values throw, are caught,
        // and leave the remaining fields blank. Values show two decimals in the default locale, so
        // 1234.5 becomes "₹ 1234.50".
        holder.balanceText.setText("");
        holder.dmrBalanceText.setText("");
        holder.osAmountText.setText("");
        try {

            Double balance =
                    Double.parseDouble(
                            String.valueOf(
                                    downline.getBalance()));

            Double dmrBalance =
                    Double.parseDouble(
                            String.valueOf(
                                    downline.getDmrBalance()));

            Double osAmount =
                    Double.parseDouble(
                            String.valueOf(
                                    downline.getOsAmount()));

            holder.balanceText.setText(
                    "₹ " +
                            String.format("%.02f", balance));

            holder.dmrBalanceText.setText(
                    "₹ " +
                            String.format("%.02f", dmrBalance));

            holder.osAmountText.setText(
                    "₹ " +
                            String.format("%.02f", osAmount));

        } catch (Exception e) {

            e.printStackTrace();

        }

        // Each bind creates a new listener that holds the downline now at this position, so a
        // recycled view sends the right id.
        holder.itemView.setOnClickListener(

                new DownlineClickListener(
                        this,
                        downline)

        );

    }


    /**
     * Replaces the backing list and redraws every row; the adapter keeps the given list itself,
     * not a copy.
     */
    public void setDownlines(List<Downline> downlines) {

        this.downlines = downlines;

        notifyDataSetChanged();

    }


    private void setTodayDate() {

        // A new formatter is built on each call; day, month and year are zero-padded and use the
        // default time zone.
        SimpleDateFormat simpleDateFormat =

                new SimpleDateFormat("dd/MM/yyyy");

        Date date = new Date();

        fromDate = simpleDateFormat.format(date);

        toDate = simpleDateFormat.format(date);

    }


    /**
     * Package-private entry point used by DownlineClickListener. Exceptions inside the try,
     * whether from JSON building, encryption or the send call, are printed and stop the request.
     */
    void requestSalesSummary(

            String userId,

            String fromDate,

            String toDate) {

        EncryptedPayloadBuilder builder =

                new EncryptedPayloadBuilder();

        String key =
                builder.buildEncryptedPayload();

        AesCipher aesCipher =
                new AesCipher();

        JSONObject jsonObject =
                new JSONObject();

        try {

            // The plain body has the keys UserID, FromDate and ToDate, all as strings, and is
            // encrypted as one JSON text.
            jsonObject.put("UserID", userId);

            jsonObject.put("FromDate", fromDate);

            jsonObject.put("ToDate", toDate);

            String strToSend =
                    jsonObject.toString();

            String encryptedString =
                    aesCipher.encrypt(strToSend);

            Log.i("encrypted String",
                    encryptedString);

            Log.i("Downline Request",
                    strToSend);

            SumRequester sumRequester =
                    new SumRequester();

            // The callback is set before requestSum so that replies reach this adapter's
            // onSuccess, onFailure or error.
            sumRequester.callback = this;

            sumRequester.requestSum(

                    encryptedString,

                    key);

        } catch (JSONException e) {

            e.printStackTrace();

        } catch (Exception e) {

            e.printStackTrace();

        }

    }


    @Override

    public void onSuccess(String strToDecrypt) {

        // The loader is hidden before decrypting, so a decryption failure still leaves it hidden.
        hideLoader();

        AesCipher aesCipher =
                new AesCipher();

        try {

            Log.i("DecreptSR SaleS",
                    aesCipher.decrypt(strToDecrypt).toString());

        } catch (Exception e) {

            e.printStackTrace();

        }

    }


    @Override

    public void onFailure(String strToDecrypt) {

        hideLoader();

        AesCipher aesCipher =
                new AesCipher();

        try {

            Log.i("DecreptFR SaleS",
                    aesCipher.decrypt(strToDecrypt).toString());

        } catch (Exception e) {

            e.printStackTrace();

        }

    }


    public void hideLoader() {

        if (loader != null) {

            loader.hide();

        }

    }


    public void onBeforeRequest() {

    }


    /**
     * Called through SumCallback; it hides the loader and shows ErrorMessages.pageNotFound as a
     * short toast on the adapter's context.
     */
    @Override

    public void error() {

        hideLoader();

        Toast.makeText(
                context,
                ErrorMessages.pageNotFound,
                Toast.LENGTH_SHORT).show();

    }


    @Override
    public int getItemCount() {
        return downlines.size();
    }


    public class DownlineViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, mobileText, idText, balanceText, osAmountText, dmrBalanceText;
        public LinearLayout backLayout;

        public DownlineViewHolder(View view) {
            super(view);
            backLayout = view.findViewById(R.id.backDownline);
            nameText = view.findViewById(R.id.txtName);
            mobileText = view.findViewById(R.id.txtMobile);
            idText = view.findViewById(R.id.txtId);
            balanceText = view.findViewById(R.id.txtBalance);
            osAmountText = view.findViewById(R.id.txtOSAmount);
            dmrBalanceText = view.findViewById(R.id.txtDMRBalance);
        }
    }
}
