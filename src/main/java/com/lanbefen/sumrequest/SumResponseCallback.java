/*
 * Receives the Retrofit result of a request started by SumRequester and turns it into one of the
 * three SumCallback outcomes. A 200 reply with status SUCCESS in any letter case and a non-empty
 * body goes to onSuccess. Any other 200 reply goes to onFailure with its body, other codes go to
 * error(), and so does a transport failure when a callback is set.
 */
package com.lanbefen.sumrequest;

import android.util.Log;

import com.lanbefen.api2.ResponseEnvelope;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Forwards the reply of a sum request to the requester's callback. Any exception while reading the
 * reply is caught, printed and reported through error().
 */
class SumResponseCallback implements Callback<ResponseEnvelope> {

    final SumRequester requester;

    SumResponseCallback(SumRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onResponse(Call<ResponseEnvelope> call, Response<ResponseEnvelope> response) {

        // Logs the HTTP status code before any branching, for every reply.
        Log.i("SSumResponse:",response.code()+"");

        try
        {
            if(response.code()==200){
                // For example, status "success" with body "abc" reaches onSuccess, while status
                // "SUCCESS" with an empty body falls through to onFailure with "".
                if(response.body().getStatus().equalsIgnoreCase("SUCCESS")&&!response.body().getBody().equals("")){

                    Log.i("onResponseBody",response.body().getBody());

                    requester.callback.onSuccess(response.body().getBody());
                }
                else
                {
                    // Both branches pass the body to onFailure, so a FAILURE status and any other
                    // status end the same way.
                    if(response.body().getStatus().equalsIgnoreCase("FAILURE")&&
                            !response.body().getBody().equals("")){
                        requester.callback.onFailure(response.body().getBody());
                    }
                    else{
                        requester.callback.onFailure(response.body().getBody());
                    }
                }

            }else{

            // Any value other than 200 reaches error().
            requester.callback.error();

        }

        }catch (Exception e){
            // A null body, a null status or body text, or an unset callback throws above and ends
            // here as error(). The null check keeps this handler itself from throwing when no
            // callback is set.
            e.printStackTrace();
            if(requester.callback!=null) requester.callback.error();
        }
    }

    @Override
    public void onFailure(Call<ResponseEnvelope> call, Throwable t) {
        Log.i("SSumResponse:","In failure response");
        // Network or conversion failures are reported only when a callback is set.
        if(requester.callback!=null) requester.callback.error();
    }
}
