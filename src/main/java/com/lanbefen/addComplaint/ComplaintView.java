/*
 * Form state and feedback that the complaint presenter reads and drives; AddComplaintActivity
 * implements it.
 */
package com.lanbefen.addComplaint;

public interface ComplaintView {
    String getSubject();
    String getDescription();
    String getOperator();
    void showDescriptionError();
    String getTransactionNumber();
    void onComplaintAdded(String message);
    String getCustomerNumber();
    void onComplaintFailed(String message);
    void showSubjectError();
    void showCustomerNumberError();
    void showTransactionNumberError();
    void showOperatorError();

}
