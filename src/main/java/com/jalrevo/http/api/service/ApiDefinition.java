/*
 * Declares the Retrofit service used for API calls: every method sends a POST to a path relative
 * to the Retrofit base URL, with headerMap as request headers and bodyMap as the request body, and
 * returns an Observable of BaseData. Most methods build the path from a module prefix plus the
 * caller's action segment, inserted unescaped because encoded is true. queryLastDelete and
 * deleteEachChat use fixed paths instead. Several methods share one prefix, so the action string
 * alone decides which endpoint is reached.
 */
package com.jalrevo.http.api.service;

import com.jalrevo.http.enums.BaseData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 功能：Retrofit请求方法定义集
 */
public interface ApiDefinition {
    /**
     * Example: action "a/b" becomes public/a/b because encoded keeps the slash literal; an empty
     * action gives public/, and a null action makes Retrofit throw IllegalArgumentException when
     * the call is built.
     */
    @POST("public/{public}")
    Observable<BaseData> pub(@Path(value = "public", encoded = true) String action,
                             @HeaderMap Map<String, Object> headerMap,
                             @Body Map<String, Object> bodyMap);

    /**
     * Retrofit converts each header value to a string and throws IllegalArgumentException if
     * headerMap or any value in it is null.
     */
    @POST("user/{user}")
    Observable<BaseData> user(@Path(value = "user", encoded = true) String action,
                              @HeaderMap Map<String, Object> headerMap,
                              @Body Map<String, Object> bodyMap);

    /**
     * Returning the Observable sends nothing; the request starts on subscription, and ApiCallback
     * then judges the BaseData, with code 0 counting as success.
     */
    @POST("team/{team}")
    Observable<BaseData> team(@Path(value = "team", encoded = true) String action,
                              @HeaderMap Map<String, Object> headerMap,
                              @Body Map<String, Object> bodyMap);

    /**
     * bodyMap is serialized by the converter Retrofit was built with; a null body makes Retrofit
     * throw.
     */
    @POST("message/{message}")
    Observable<BaseData> message(@Path(value = "message", encoded = true) String action,
                                 @HeaderMap Map<String, Object> headerMap,
                                 @Body Map<String, Object> bodyMap);

    /**
     * Despite the method name, only action decides the endpoint: "x" gives gift/x, the same URL
     * that gift and giftTick build for that action.
     */
    @POST("gift/{getGiftShowBoxData}")
    Observable<BaseData> getGiftShowBoxData(@Path(value = "getGiftShowBoxData", encoded = true) String action,
                                            @HeaderMap Map<String, Object> headerMap,
                                            @Body Map<String, Object> bodyMap);

    @POST("guide/{guide}")
    Observable<BaseData> guide(@Path(value = "guide", encoded = true) String action,
                               @HeaderMap Map<String, Object> headerMap,
                               @Body Map<String, Object> bodyMap);

    /**
     * One of three methods mapped onto gift/, and they are interchangeable for any given action.
     */
    @POST("gift/{gift}")
    Observable<BaseData> gift(@Path(value = "gift", encoded = true) String action,
                              @HeaderMap Map<String, Object> headerMap,
                              @Body Map<String, Object> bodyMap);

    /**
     * help/ also holds the two fixed paths further down, so help("getDel", ...) reaches the same
     * URL as queryLastDelete.
     */
    @POST("help/{help}")
    Observable<BaseData> help(@Path(value = "help", encoded = true) String action,
                              @HeaderMap Map<String, Object> headerMap,
                              @Body Map<String, Object> bodyMap);

    @POST("home/{home}")
    Observable<BaseData> home(@Path(value = "home", encoded = true) String action,
                              @HeaderMap Map<String, Object> headerMap,
                              @Body Map<String, Object> bodyMap);

    @POST("secure/{secure}")
    Observable<BaseData> secure(@Path(value = "secure", encoded = true) String action,
                                @HeaderMap Map<String, Object> headerMap,
                                @Body Map<String, Object> bodyMap);

    /**
     * Same mapping as chatroom further down: both post to chatroom/<action> and differ only in
     * name.
     */
    @POST("chatroom/{chatroom}")
    Observable<BaseData> joinChatroom(@Path(value = "chatroom", encoded = true) String action,
                                      @HeaderMap Map<String, Object> headerMap,
                                      @Body Map<String, Object> bodyMap);

    /**
     * room/ is a separate prefix from both chatroom/ and chat/.
     */
    @POST("room/{room}")
    Observable<BaseData> room(@Path(value = "room", encoded = true) String action,
                              @HeaderMap Map<String, Object> headerMap,
                              @Body Map<String, Object> bodyMap);


    @POST("open/{open}")
    Observable<BaseData> open(@Path(value = "open", encoded = true) String action,
                              @HeaderMap Map<String, Object> headerMap,
                              @Body Map<String, Object> bodyMap);

    @POST("play/{play}")
    Observable<BaseData> play(@Path(value = "play", encoded = true) String action,
                              @HeaderMap Map<String, Object> headerMap,
                              @Body Map<String, Object> bodyMap);

    @POST("config/{config}")
    Observable<BaseData> config(@Path(value = "config", encoded = true) String action,
                                @HeaderMap Map<String, Object> headerMap,
                                @Body Map<String, Object> bodyMap);

    @POST("contact/{contact}")
    Observable<BaseData> contact(@Path(value = "contact", encoded = true) String action,
                                 @HeaderMap Map<String, Object> headerMap,
                                 @Body Map<String, Object> bodyMap);

    @POST("pay/{pay}")
    Observable<BaseData> pay(@Path(value = "pay", encoded = true) String action,
                             @HeaderMap Map<String, Object> headerMap,
                             @Body Map<String, Object> bodyMap);

    @POST("prop/{prop}")
    Observable<BaseData> prop(@Path(value = "prop", encoded = true) String action,
                              @HeaderMap Map<String, Object> headerMap,
                              @Body Map<String, Object> bodyMap);

    /**
     * pk/ and pkSettings/ are sibling prefixes; pkSettings is not nested under pk.
     */
    @POST("pk/{pk}")
    Observable<BaseData> pk(@Path(value = "pk", encoded = true) String action,
                            @HeaderMap Map<String, Object> headerMap,
                            @Body Map<String, Object> bodyMap);

    @POST("statistics/{statistics}")
    Observable<BaseData> statistics(@Path(value = "statistics", encoded = true) String action,
                                    @HeaderMap Map<String, Object> headerMap,
                                    @Body Map<String, Object> bodyMap);

    /**
     * Fixed path with no action argument; equivalent to calling help with action "getDel".
     */
    @POST("help/getDel")
    Observable<BaseData> queryLastDelete(@HeaderMap Map<String, Object> headerMap,
                                         @Body Map<String, Object> bodyMap);

    /**
     * Not the chatroom/ prefix: an action sent here goes to chat/<action> instead.
     */
    @POST("chat/{chat}")
    Observable<BaseData> chat(@Path(value = "chat", encoded = true) String action,
                              @HeaderMap Map<String, Object> headerMap,
                              @Body Map<String, Object> bodyMap);

    @POST("pkSettings/{pkSettings}")
    Observable<BaseData> pkSettings(@Path(value = "pkSettings", encoded = true) String action,
                                    @HeaderMap Map<String, Object> headerMap,
                                    @Body Map<String, Object> bodyMap);

    @POST("meet/{meet}")
    Observable<BaseData> meet(@Path(value = "meet", encoded = true) String action,
                              @HeaderMap Map<String, Object> headerMap,
                              @Body Map<String, Object> bodyMap);

    @POST("activity/{activity}")
    Observable<BaseData> activity(@Path(value = "activity", encoded = true) String action,
                                  @HeaderMap Map<String, Object> headerMap,
                                  @Body Map<String, Object> bodyMap);

    @POST("noble/{noble}")
    Observable<BaseData> noble(@Path(value = "noble", encoded = true) String action,
                               @HeaderMap Map<String, Object> headerMap,
                               @Body Map<String, Object> bodyMap);

    @POST("dressUp/{dressUp}")
    Observable<BaseData> dressUp(@Path(value = "dressUp", encoded = true) String action,
                                 @HeaderMap Map<String, Object> headerMap,
                                 @Body Map<String, Object> bodyMap);

    /**
     * The prefix is capitalized, and paths are case-sensitive, so a lowercase prizePool/ would be
     * a different URL.
     */
    @POST("PrizePool/{PrizePool}")
    Observable<BaseData> PrizePool(@Path(value = "PrizePool", encoded = true) String action,
                                   @HeaderMap Map<String, Object> headerMap,
                                   @Body Map<String, Object> bodyMap);

    /**
     * Reaches gift/<action> like gift and getGiftShowBoxData; the method name does not fix the
     * endpoint.
     */
    @POST("gift/{getGiftTick}")
    Observable<BaseData> giftTick(@Path(value = "getGiftTick", encoded = true) String action,
                                  @HeaderMap Map<String, Object> headerMap,
                                  @Body Map<String, Object> bodyMap);

    /**
     * Fixed path; equivalent to help with action "deleteConversation".
     */
    @POST("help/deleteConversation")
    Observable<BaseData> deleteEachChat(@HeaderMap Map<String, Object> headerMap,
                                        @Body Map<String, Object> bodyMap);

    @POST("luckyOdds/{luckyOdds}")
    Observable<BaseData> luckyOdds(@Path(value = "luckyOdds", encoded = true) String action,
                                   @HeaderMap Map<String, Object> headerMap,
                                   @Body Map<String, Object> bodyMap);

    /**
     * Duplicates joinChatroom's mapping; either one reaches chatroom/<action>.
     */
    @POST("chatroom/{chatroom}")
    Observable<BaseData> chatroom(@Path(value = "chatroom", encoded = true) String action,
                                  @HeaderMap Map<String, Object> headerMap,
                                  @Body Map<String, Object> bodyMap);

    /**
     * The path has no leading slash, so it resolves beneath the base URL's path rather than from
     * the host root, like every prefix here.
     */
    @POST("base/{base}")
    Observable<BaseData> base(@Path(value = "base", encoded = true) String action,
                              @HeaderMap Map<String, Object> headerMap,
                              @Body Map<String, Object> bodyMap);

}
