package com.example.shimaostaff.bean;

public class GetTreeListBean {
}
