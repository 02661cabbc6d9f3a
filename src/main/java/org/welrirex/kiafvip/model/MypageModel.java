package org.welrirex.kiafvip.model;

/**
 * Adds no fields. Only what CommonModel holds is read from the response.
 */
public class MypageModel extends CommonModel{
}
