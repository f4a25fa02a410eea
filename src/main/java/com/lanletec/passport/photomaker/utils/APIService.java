package com.lanletec.passport.photomaker.utils;

import retrofit2.Call;

/**
 * The only call returns a Call typed to AdStructure, the same type AppPref stores.
 */
public interface APIService {

    Call<AdStructure> readJson();
}
