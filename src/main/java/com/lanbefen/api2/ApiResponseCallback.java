package com.lanbefen.api2;

import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession;

import g.J;

/**
 * tag names the request and is passed back on every route.
 */
class ApiResponseCallback implements g.d_2<ApiResponse> {
    final String tag;
    final RequestRouter owner;

    ApiResponseCallback(RequestRouter parent, String param)
    {
        owner = parent;
        tag = param;
    }

    @Override
    public void a(g.b_2<ApiResponse> call, J<ApiResponse> response) {
        // Runs first for every HTTP response, before any status check. The failure path does the
        // same.
        owner.openScreen(tag);
        owner.logger.log("onResponseCode", "" + response.b());
        try {
            if (response.b() == 200) {
                owner.logger.log("ResponseBody", response.a().getStatus());
                if (response.a().getTransactionToken() != null && !response.a().getTransactionToken().isEmpty()) {
                    // Stored only when longer than 10 characters, checked before trimming. "
                    // abcdefghij" (11 characters) passes and is kept as 10.
                    if (response.a().getTransactionToken().length() > 10) {
                        UserSession.transactionToken = response.a().getTransactionToken().trim();
                    }
                }
                // SUCCESS matches in any case, FAILURE only in upper case. An empty body on either
                // falls to the status branch. A null body or status throws into the catch below.
                if (response.a().getStatus().equalsIgnoreCase("SUCCESS") && !response.a().getBody().isEmpty()) {
                    owner.logger.log("onResponseBody", response.a().getBody());
                    owner.logger.log("onResponseSStatus", response.a().getStatus());
                    owner.processResponse(response.a().getBody(), tag);
                } else if (response.a().getStatus().equals("FAILURE") && !response.a().getBody().equals("")) {
                    owner.logger.log("onResponseFBody", response.a().getBody());
                    owner.logger.log("onResponseFStatus", response.a().getStatus());
                    owner.decryptAndHandle(response.a().getBody(), tag);
                } else {
                    owner.openScreenWithArg(tag, response.a().getStatus());
                }
            } else if (response.b() == 500) {
                owner.openScreenWithArg(tag, ErrorMessages.serverError);
            } else if (response.b() == 404) {
                owner.openScreenWithArg(tag, ErrorMessages.pageNotFound);
            } else {
                // Codes other than 200, 500 and 404 share this route.
                owner.openScreenForUserContent(tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(g.b_2<ApiResponse> call, Throwable t) {
        owner.openScreen(tag);
        owner.logger.log("onFailure", t.toString());
        owner.openScreenForUser(tag);
    }
}
