package com.umeng.socialize.controller;

/** Stand-in for the share SDK's request types. */
public enum RequestType { SOCIAL }
