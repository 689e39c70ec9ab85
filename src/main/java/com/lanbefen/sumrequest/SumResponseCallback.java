package com.lanbefen.sumrequest;

import android.util.Log;

import com.lanbefen.api2.ApiResponse;

import g.J;
import g.b_2;
import g.d_2;

/**
 * Forwards the reply of a sum request to the requester's callback. Any exception while reading the
 * reply is caught and only printed.
 */
class SumResponseCallback implements d_2<ApiResponse> {

    final SumRequester requester;

    SumResponseCallback(SumRequester requester) {
        this.requester = requester;
    }

    @Override
    public void a(b_2<ApiResponse> call, J<ApiResponse> response) {

        Log.i("SSumResponse:",response.b()+"");

        try
        {
            if(response.b()==200){
                // A SUCCESS status with an empty body does not count as success and goes to
                // onFailure.
                if(response.a().getStatus().equalsIgnoreCase("SUCCESS")&&!response.a().getBody().equals("")){

                    Log.i("onResponseBody",response.a().getBody());

                    // callback must be set before the reply arrives. A null callback throws inside
                    // the try and is only printed.
                    requester.callback.onSuccess(response.a().getBody());
                }
                else
                {
                    if(response.a().getStatus().equalsIgnoreCase("FAILURE")&&
                            !response.a().getBody().equals("")){
                        requester.callback.onFailure(response.a().getBody());
                    }
                    else{
                        requester.callback.onFailure(response.a().getBody());
                    }
                }

            }else if(response.b()==404){

            // Any value other than 200 or 404 reaches no callback method.
            requester.callback.error();

        }

        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void a(b_2<ApiResponse> call, Throwable t) {
        Log.i("SSumResponse:","In failure response");
    }
}
