package com.example.shimaostaff.bean;

public class BuildingListBean {
}
