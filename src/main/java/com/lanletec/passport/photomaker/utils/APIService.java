package com.lanletec.passport.photomaker.utils;

import fb.a_2;

/**
 * The only call returns a_2 typed to AdStructure, the same type AppPref stores.
 */
public interface APIService {

    a_2<AdStructure> readJson();
}
