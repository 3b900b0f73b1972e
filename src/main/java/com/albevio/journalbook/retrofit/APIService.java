package com.albevio.journalbook.retrofit;

import com.albevio.journalbook.model.DefauktReqmodel;
import com.albevio.journalbook.model.postresponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The recovery-code server: it mails the request's pass code to its e-mail address and answers
 * with a message the callers compare against R.string.otp_sent and R.string.otp_expire.
 */
public interface APIService {

    @POST("VerifyOTP")
    Call<postresponse> VerifyOTP(@Body DefauktReqmodel defauktReqmodel);
}
