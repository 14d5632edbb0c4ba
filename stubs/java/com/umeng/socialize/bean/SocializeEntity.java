package com.umeng.socialize.bean;

/** Stand-in for the share SDK's record of a post, handed to onComplete. */
public class SocializeEntity {
}
