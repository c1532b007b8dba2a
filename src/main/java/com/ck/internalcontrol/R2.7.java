package com.ck.internalcontrol;

import androidx.annotation.DimenRes;

/**
 * Holds dimension resource IDs as static final ints, so each one is a compile-time constant. That
 * lets it appear where Java demands a constant, such as an annotation argument or a switch case
 * label. The cost is that javac copies the number into every class that reads it. If a value here
 * changes, callers compiled earlier keep the old number until they are rebuilt too.
 */
public final class R2 {
  /**
   * Each field is an ID to look a dimension up with, not a size in itself. Pass it to a resource
   * lookup and use what comes back. Never use the int directly as pixels or dp. For example, dp_2
   * is 1464, which says nothing about two of anything.
   */
  public static final class dimen {

    @DimenRes
    public static final int dp_1_5 = 1463;

    @DimenRes
    public static final int dp_2 = 1464;

    @DimenRes
    public static final int dp_2_5 = 1575;

    @DimenRes
    public static final int dp_3 = 1576;

    @DimenRes
    public static final int dp_3_5 = 1650;

    @DimenRes
    public static final int dp_4 = 1651;

    @DimenRes
    public static final int dp_4_5 = 1666;

    @DimenRes
    public static final int dp_5 = 1667;

    @DimenRes
    public static final int dp_6 = 1679;

    @DimenRes
    public static final int dp_7 = 1692;

    @DimenRes
    public static final int dp_8 = 1704;

    @DimenRes
    public static final int dp_9 = 1715;

    /**
     * The numbers follow the alphabetical order of the names, not the size in the name. dp_128 is
     * 1384, dp_129 is 1385, and dp_13 is 1386, so dp_13 sits below dp_14 (1397) with ten ids in
     * between. Never compute one ID from another. dp_2 + 1 is 1465, which is dp_20, not dp_3.
     */
    @DimenRes
    public static final int dp_13 = 1386;

    @DimenRes
    public static final int dp_14 = 1397;

    /**
     * Fields are declared in order of the number in the name, while the values run in name order.
     * Sorting the fields or adding one in between must not change any value.
     */
    @DimenRes
    public static final int dp_15 = 1408;

    @DimenRes
    public static final int dp_16 = 1419;

    @DimenRes
    public static final int dp_17 = 1430;

    @DimenRes
    public static final int dp_18 = 1441;

    @DimenRes
    public static final int dp_19 = 1452;

    @DimenRes
    public static final int dp_20 = 1465;

    @DimenRes
    public static final int dp_21 = 1476;

    @DimenRes
    public static final int dp_22 = 1487;

    @DimenRes
    public static final int dp_23 = 1498;

    @DimenRes
    public static final int dp_24 = 1509;

    @DimenRes
    public static final int dp_25 = 1520;

    @DimenRes
    public static final int dp_26 = 1531;

    @DimenRes
    public static final int dp_27 = 1542;

    @DimenRes
    public static final int dp_28 = 1553;

    @DimenRes
    public static final int dp_29 = 1564;

    @DimenRes
    public static final int dp_30 = 1577;

    @DimenRes
    public static final int dp_31 = 1588;

    @DimenRes
    public static final int dp_32 = 1599;

    @DimenRes
    public static final int dp_33 = 1610;

    @DimenRes
    public static final int dp_34 = 1621;

    @DimenRes
    public static final int dp_35 = 1632;

    @DimenRes
    public static final int dp_36 = 1643;

    @DimenRes
    public static final int dp_37 = 1646;

    @DimenRes
    public static final int dp_38 = 1648;

    @DimenRes
    public static final int dp_39 = 1649;

    @DimenRes
    public static final int dp_40 = 1652;

    @DimenRes
    public static final int dp_41 = 1654;

    @DimenRes
    public static final int dp_42 = 1656;

    @DimenRes
    public static final int dp_43 = 1658;

    @DimenRes
    public static final int dp_44 = 1659;

    @DimenRes
    public static final int dp_45 = 1660;

    @DimenRes
    public static final int dp_46 = 1661;

    @DimenRes
    public static final int dp_47 = 1662;

    @DimenRes
    public static final int dp_48 = 1664;

    @DimenRes
    public static final int dp_49 = 1665;

    @DimenRes
    public static final int dp_50 = 1668;

    @DimenRes
    public static final int dp_51 = 1670;

    @DimenRes
    public static final int dp_52 = 1671;

    @DimenRes
    public static final int dp_53 = 1672;

    @DimenRes
    public static final int dp_54 = 1673;

    @DimenRes
    public static final int dp_55 = 1674;

    @DimenRes
    public static final int dp_56 = 1675;

    @DimenRes
    public static final int dp_57 = 1676;

    @DimenRes
    public static final int dp_58 = 1677;

    @DimenRes
    public static final int dp_59 = 1678;

    @DimenRes
    public static final int dp_60 = 1680;

    @DimenRes
    public static final int dp_61 = 1682;

    @DimenRes
    public static final int dp_62 = 1683;

    @DimenRes
    public static final int dp_63 = 1684;

    @DimenRes
    public static final int dp_64 = 1685;

    @DimenRes
    public static final int dp_65 = 1687;

    @DimenRes
    public static final int dp_66 = 1688;

    @DimenRes
    public static final int dp_67 = 1689;

    @DimenRes
    public static final int dp_68 = 1690;

    @DimenRes
    public static final int dp_69 = 1691;

    @DimenRes
    public static final int dp_70 = 1693;

    @DimenRes
    public static final int dp_71 = 1694;

    @DimenRes
    public static final int dp_72 = 1695;

    @DimenRes
    public static final int dp_73 = 1697;

    @DimenRes
    public static final int dp_74 = 1698;

    @DimenRes
    public static final int dp_75 = 1699;

    @DimenRes
    public static final int dp_76 = 1700;

    @DimenRes
    public static final int dp_77 = 1701;

    @DimenRes
    public static final int dp_78 = 1702;

    @DimenRes
    public static final int dp_79 = 1703;

    @DimenRes
    public static final int dp_80 = 1705;

    @DimenRes
    public static final int dp_81 = 1706;

    @DimenRes
    public static final int dp_82 = 1707;

    @DimenRes
    public static final int dp_83 = 1708;

    @DimenRes
    public static final int dp_84 = 1709;

    @DimenRes
    public static final int dp_85 = 1710;

    @DimenRes
    public static final int dp_86 = 1711;

    @DimenRes
    public static final int dp_87 = 1712;

    @DimenRes
    public static final int dp_88 = 1713;

    @DimenRes
    public static final int dp_89 = 1714;

    @DimenRes
    public static final int dp_90 = 1716;

    @DimenRes
    public static final int dp_91 = 1717;

    @DimenRes
    public static final int dp_92 = 1718;

    @DimenRes
    public static final int dp_93 = 1719;

    @DimenRes
    public static final int dp_94 = 1720;

    @DimenRes
    public static final int dp_95 = 1721;

    @DimenRes
    public static final int dp_96 = 1722;

    @DimenRes
    public static final int dp_97 = 1723;

    @DimenRes
    public static final int dp_98 = 1724;

    @DimenRes
    public static final int dp_99 = 1725;

    /**
     * This block starts at 1384, the lowest value shown. It ends with dp_99 at 1725, after which
     * the dp_m_ entries start at 1726. Names that share a prefix are numbered as a run: dp_130 to
     * dp_139 take 1387 to 1396, and dp_14 comes next at 1397.
     */
    @DimenRes
    public static final int dp_128 = 1384;

    @DimenRes
    public static final int dp_129 = 1385;

    @DimenRes
    public static final int dp_130 = 1387;

    @DimenRes
    public static final int dp_131 = 1388;

    @DimenRes
    public static final int dp_132 = 1389;

    @DimenRes
    public static final int dp_133 = 1390;

    @DimenRes
    public static final int dp_134 = 1391;

    @DimenRes
    public static final int dp_135 = 1392;

    @DimenRes
    public static final int dp_136 = 1393;

    @DimenRes
    public static final int dp_137 = 1394;

    @DimenRes
    public static final int dp_138 = 1395;

    @DimenRes
    public static final int dp_139 = 1396;

    @DimenRes
    public static final int dp_140 = 1398;

    @DimenRes
    public static final int dp_141 = 1399;

    @DimenRes
    public static final int dp_142 = 1400;

    @DimenRes
    public static final int dp_143 = 1401;

    @DimenRes
    public static final int dp_144 = 1402;

    @DimenRes
    public static final int dp_145 = 1403;

    @DimenRes
    public static final int dp_146 = 1404;

    @DimenRes
    public static final int dp_147 = 1405;

    @DimenRes
    public static final int dp_148 = 1406;

    @DimenRes
    public static final int dp_149 = 1407;

    @DimenRes
    public static final int dp_150 = 1409;

    @DimenRes
    public static final int dp_151 = 1410;

    @DimenRes
    public static final int dp_152 = 1411;

    @DimenRes
    public static final int dp_153 = 1412;

    @DimenRes
    public static final int dp_154 = 1413;

    @DimenRes
    public static final int dp_155 = 1414;

    @DimenRes
    public static final int dp_156 = 1415;

    @DimenRes
    public static final int dp_157 = 1416;

    @DimenRes
    public static final int dp_158 = 1417;

    @DimenRes
    public static final int dp_159 = 1418;

    @DimenRes
    public static final int dp_160 = 1420;

    @DimenRes
    public static final int dp_161 = 1421;

    @DimenRes
    public static final int dp_162 = 1422;

    @DimenRes
    public static final int dp_163 = 1423;

    @DimenRes
    public static final int dp_164 = 1424;

    @DimenRes
    public static final int dp_165 = 1425;

    @DimenRes
    public static final int dp_166 = 1426;

    @DimenRes
    public static final int dp_167 = 1427;

    @DimenRes
    public static final int dp_168 = 1428;

    @DimenRes
    public static final int dp_169 = 1429;

    @DimenRes
    public static final int dp_170 = 1431;

    @DimenRes
    public static final int dp_171 = 1432;

    @DimenRes
    public static final int dp_172 = 1433;

    @DimenRes
    public static final int dp_173 = 1434;

    @DimenRes
    public static final int dp_174 = 1435;

    @DimenRes
    public static final int dp_175 = 1436;

    @DimenRes
    public static final int dp_176 = 1437;

    @DimenRes
    public static final int dp_177 = 1438;

    @DimenRes
    public static final int dp_178 = 1439;

    @DimenRes
    public static final int dp_179 = 1440;

    @DimenRes
    public static final int dp_180 = 1442;

    @DimenRes
    public static final int dp_181 = 1443;

    @DimenRes
    public static final int dp_182 = 1444;

    @DimenRes
    public static final int dp_183 = 1445;

    @DimenRes
    public static final int dp_184 = 1446;

    @DimenRes
    public static final int dp_185 = 1447;

    @DimenRes
    public static final int dp_186 = 1448;

    @DimenRes
    public static final int dp_187 = 1449;

    @DimenRes
    public static final int dp_188 = 1450;

    @DimenRes
    public static final int dp_189 = 1451;

    @DimenRes
    public static final int dp_190 = 1453;

    @DimenRes
    public static final int dp_191 = 1454;

    @DimenRes
    public static final int dp_192 = 1455;

    @DimenRes
    public static final int dp_193 = 1456;

    @DimenRes
    public static final int dp_194 = 1457;

    @DimenRes
    public static final int dp_195 = 1458;

    @DimenRes
    public static final int dp_196 = 1459;

    @DimenRes
    public static final int dp_197 = 1460;

    @DimenRes
    public static final int dp_198 = 1461;

    @DimenRes
    public static final int dp_199 = 1462;

    /**
     * A decimal point in the name is written with an underscore, as in dp_1_5. It sorts between
     * dp_199 (1462) and dp_2 (1464) at 1463, the same rule as every other name.
     */
    @DimenRes
    public static final int dp_200 = 1466;

    @DimenRes
    public static final int dp_201 = 1467;

    @DimenRes
    public static final int dp_202 = 1468;

    @DimenRes
    public static final int dp_203 = 1469;

    @DimenRes
    public static final int dp_204 = 1470;

    @DimenRes
    public static final int dp_205 = 1471;

    @DimenRes
    public static final int dp_206 = 1472;

    @DimenRes
    public static final int dp_207 = 1473;

    @DimenRes
    public static final int dp_208 = 1474;

    @DimenRes
    public static final int dp_209 = 1475;

    @DimenRes
    public static final int dp_210 = 1477;

    @DimenRes
    public static final int dp_211 = 1478;

    @DimenRes
    public static final int dp_212 = 1479;

    @DimenRes
    public static final int dp_213 = 1480;

    @DimenRes
    public static final int dp_214 = 1481;

    @DimenRes
    public static final int dp_215 = 1482;

    @DimenRes
    public static final int dp_216 = 1483;

    @DimenRes
    public static final int dp_217 = 1484;

    @DimenRes
    public static final int dp_218 = 1485;

    @DimenRes
    public static final int dp_219 = 1486;

    @DimenRes
    public static final int dp_220 = 1488;

    @DimenRes
    public static final int dp_221 = 1489;

    @DimenRes
    public static final int dp_222 = 1490;

    @DimenRes
    public static final int dp_223 = 1491;

    @DimenRes
    public static final int dp_224 = 1492;

    @DimenRes
    public static final int dp_225 = 1493;

    @DimenRes
    public static final int dp_226 = 1494;

    @DimenRes
    public static final int dp_227 = 1495;

    @DimenRes
    public static final int dp_228 = 1496;

    @DimenRes
    public static final int dp_229 = 1497;

    @DimenRes
    public static final int dp_230 = 1499;

    @DimenRes
    public static final int dp_231 = 1500;

    @DimenRes
    public static final int dp_232 = 1501;

    @DimenRes
    public static final int dp_233 = 1502;

    @DimenRes
    public static final int dp_234 = 1503;

    @DimenRes
    public static final int dp_235 = 1504;

    @DimenRes
    public static final int dp_236 = 1505;

    @DimenRes
    public static final int dp_237 = 1506;

    @DimenRes
    public static final int dp_238 = 1507;

    @DimenRes
    public static final int dp_239 = 1508;

    @DimenRes
    public static final int dp_240 = 1510;

    @DimenRes
    public static final int dp_241 = 1511;

    @DimenRes
    public static final int dp_242 = 1512;

    @DimenRes
    public static final int dp_243 = 1513;

    @DimenRes
    public static final int dp_244 = 1514;

    @DimenRes
    public static final int dp_245 = 1515;

    @DimenRes
    public static final int dp_246 = 1516;

    @DimenRes
    public static final int dp_247 = 1517;

    @DimenRes
    public static final int dp_248 = 1518;

    @DimenRes
    public static final int dp_249 = 1519;

    @DimenRes
    public static final int dp_250 = 1521;

    @DimenRes
    public static final int dp_251 = 1522;

    @DimenRes
    public static final int dp_252 = 1523;

    @DimenRes
    public static final int dp_253 = 1524;

    @DimenRes
    public static final int dp_254 = 1525;

    @DimenRes
    public static final int dp_255 = 1526;

    @DimenRes
    public static final int dp_256 = 1527;

    @DimenRes
    public static final int dp_257 = 1528;

    @DimenRes
    public static final int dp_258 = 1529;

    @DimenRes
    public static final int dp_259 = 1530;

    @DimenRes
    public static final int dp_260 = 1532;

    @DimenRes
    public static final int dp_261 = 1533;

    @DimenRes
    public static final int dp_262 = 1534;

    @DimenRes
    public static final int dp_263 = 1535;

    @DimenRes
    public static final int dp_264 = 1536;

    @DimenRes
    public static final int dp_265 = 1537;

    @DimenRes
    public static final int dp_266 = 1538;

    @DimenRes
    public static final int dp_267 = 1539;

    @DimenRes
    public static final int dp_268 = 1540;

    @DimenRes
    public static final int dp_269 = 1541;

    @DimenRes
    public static final int dp_270 = 1543;

    @DimenRes
    public static final int dp_271 = 1544;

    @DimenRes
    public static final int dp_272 = 1545;

    @DimenRes
    public static final int dp_273 = 1546;

    @DimenRes
    public static final int dp_274 = 1547;

    @DimenRes
    public static final int dp_275 = 1548;

    @DimenRes
    public static final int dp_276 = 1549;

    @DimenRes
    public static final int dp_277 = 1550;

    @DimenRes
    public static final int dp_278 = 1551;

    @DimenRes
    public static final int dp_279 = 1552;

    @DimenRes
    public static final int dp_280 = 1554;

    @DimenRes
    public static final int dp_281 = 1555;

    @DimenRes
    public static final int dp_282 = 1556;

    @DimenRes
    public static final int dp_283 = 1557;

    @DimenRes
    public static final int dp_284 = 1558;

    @DimenRes
    public static final int dp_285 = 1559;

    @DimenRes
    public static final int dp_286 = 1560;

    @DimenRes
    public static final int dp_287 = 1561;

    @DimenRes
    public static final int dp_288 = 1562;

    @DimenRes
    public static final int dp_289 = 1563;

    @DimenRes
    public static final int dp_290 = 1565;

    @DimenRes
    public static final int dp_291 = 1566;

    @DimenRes
    public static final int dp_292 = 1567;

    @DimenRes
    public static final int dp_293 = 1568;

    @DimenRes
    public static final int dp_294 = 1569;

    @DimenRes
    public static final int dp_295 = 1570;

    @DimenRes
    public static final int dp_296 = 1571;

    @DimenRes
    public static final int dp_297 = 1572;

    @DimenRes
    public static final int dp_298 = 1573;

    @DimenRes
    public static final int dp_299 = 1574;

    @DimenRes
    public static final int dp_300 = 1578;

    @DimenRes
    public static final int dp_301 = 1579;

    @DimenRes
    public static final int dp_302 = 1580;

    @DimenRes
    public static final int dp_303 = 1581;

    @DimenRes
    public static final int dp_304 = 1582;

    @DimenRes
    public static final int dp_305 = 1583;

    @DimenRes
    public static final int dp_306 = 1584;

    @DimenRes
    public static final int dp_307 = 1585;

    @DimenRes
    public static final int dp_308 = 1586;

    @DimenRes
    public static final int dp_309 = 1587;

    @DimenRes
    public static final int dp_310 = 1589;

    @DimenRes
    public static final int dp_311 = 1590;

    @DimenRes
    public static final int dp_312 = 1591;

    @DimenRes
    public static final int dp_313 = 1592;

    @DimenRes
    public static final int dp_314 = 1593;

    @DimenRes
    public static final int dp_315 = 1594;

    @DimenRes
    public static final int dp_316 = 1595;

    @DimenRes
    public static final int dp_317 = 1596;

    @DimenRes
    public static final int dp_318 = 1597;

    @DimenRes
    public static final int dp_319 = 1598;

    @DimenRes
    public static final int dp_320 = 1600;

    @DimenRes
    public static final int dp_321 = 1601;

    @DimenRes
    public static final int dp_322 = 1602;

    @DimenRes
    public static final int dp_323 = 1603;

    @DimenRes
    public static final int dp_324 = 1604;

    @DimenRes
    public static final int dp_325 = 1605;

    @DimenRes
    public static final int dp_326 = 1606;

    @DimenRes
    public static final int dp_327 = 1607;

    @DimenRes
    public static final int dp_328 = 1608;

    @DimenRes
    public static final int dp_329 = 1609;

    @DimenRes
    public static final int dp_330 = 1611;

    @DimenRes
    public static final int dp_331 = 1612;

    @DimenRes
    public static final int dp_332 = 1613;

    @DimenRes
    public static final int dp_333 = 1614;

    @DimenRes
    public static final int dp_334 = 1615;

    @DimenRes
    public static final int dp_335 = 1616;

    @DimenRes
    public static final int dp_336 = 1617;

    @DimenRes
    public static final int dp_337 = 1618;

    @DimenRes
    public static final int dp_338 = 1619;

    @DimenRes
    public static final int dp_339 = 1620;

    @DimenRes
    public static final int dp_340 = 1622;

    @DimenRes
    public static final int dp_341 = 1623;

    @DimenRes
    public static final int dp_342 = 1624;

    @DimenRes
    public static final int dp_343 = 1625;

    @DimenRes
    public static final int dp_344 = 1626;

    @DimenRes
    public static final int dp_345 = 1627;

    @DimenRes
    public static final int dp_346 = 1628;

    @DimenRes
    public static final int dp_347 = 1629;

    @DimenRes
    public static final int dp_348 = 1630;

    @DimenRes
    public static final int dp_349 = 1631;

    @DimenRes
    public static final int dp_350 = 1633;

    @DimenRes
    public static final int dp_351 = 1634;

    @DimenRes
    public static final int dp_352 = 1635;

    @DimenRes
    public static final int dp_353 = 1636;

    @DimenRes
    public static final int dp_354 = 1637;

    @DimenRes
    public static final int dp_355 = 1638;

    @DimenRes
    public static final int dp_356 = 1639;

    @DimenRes
    public static final int dp_357 = 1640;

    @DimenRes
    public static final int dp_358 = 1641;

    @DimenRes
    public static final int dp_359 = 1642;

    /**
     * From here on the numbers in the names skip by more than one, but the values stay in name
     * order. dp_360 is 1644, dp_365 is 1645, dp_37 is 1646 and dp_370 is 1647, so a new name would
     * take a slot inside this run, not after it.
     */
    @DimenRes
    public static final int dp_360 = 1644;

    @DimenRes
    public static final int dp_365 = 1645;

    @DimenRes
    public static final int dp_370 = 1647;

    @DimenRes
    public static final int dp_400 = 1653;

    @DimenRes
    public static final int dp_410 = 1655;

    @DimenRes
    public static final int dp_422 = 1657;

    @DimenRes
    public static final int dp_472 = 1663;

    @DimenRes
    public static final int dp_500 = 1669;

    @DimenRes
    public static final int dp_600 = 1681;

    @DimenRes
    public static final int dp_640 = 1686;

    @DimenRes
    public static final int dp_720 = 1696;

    /**
     * These fields use other name patterns but the same numbering. fastscroll_default_thickness at
     * 1738 follows dp_m_8 at 1737, and the values rise by one per name through mtrl_btn_disabled_z
     * at 1761.
     */
    @DimenRes
    public static final int fastscroll_default_thickness = 1738;

    @DimenRes
    public static final int fastscroll_margin = 1739;

    @DimenRes
    public static final int fastscroll_minimum_range = 1740;

    /**
     * The alpha entries are declared and annotated as dimension resources like the rest. Read them
     * through the same dimension lookup, not as another resource type.
     */
    @DimenRes
    public static final int highlight_alpha_material_colored = 1741;

    @DimenRes
    public static final int highlight_alpha_material_dark = 1742;

    @DimenRes
    public static final int highlight_alpha_material_light = 1743;

    @DimenRes
    public static final int hint_alpha_material_dark = 1744;

    @DimenRes
    public static final int hint_alpha_material_light = 1745;

    @DimenRes
    public static final int hint_pressed_alpha_material_dark = 1746;

    @DimenRes
    public static final int hint_pressed_alpha_material_light = 1747;

    @DimenRes
    public static final int item_touch_helper_max_drag_scroll_per_frame = 1748;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_max_velocity = 1749;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_velocity = 1750;

    @DimenRes
    public static final int media_grid_size = 1751;

    @DimenRes
    public static final int media_grid_spacing = 1752;

    /**
     * mtrl_bottomappbar_fabOffsetEndMode has a capital letter in the middle of the name. It still
     * takes the slot just before mtrl_bottomappbar_fab_cradle_margin, at 1753. Keep that spelling
     * in calling code, because Java field names are case-sensitive.
     */
    @DimenRes
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 1753;

    @DimenRes
    public static final int mtrl_bottomappbar_fab_cradle_margin = 1754;

    @DimenRes
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 1755;

    @DimenRes
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 1756;

    @DimenRes
    public static final int mtrl_bottomappbar_height = 1757;

    @DimenRes
    public static final int mtrl_btn_corner_radius = 1758;

    @DimenRes
    public static final int mtrl_btn_dialog_btn_min_width = 1759;

    @DimenRes
    public static final int mtrl_btn_disabled_elevation = 1760;

    @DimenRes
    public static final int mtrl_btn_disabled_z = 1761;

    /**
     * The dp_m_ fields are declared after the mtrl_ fields even though their values are lower.
     * dp_m_1 is 1726, dp_m_10 is 1727, dp_m_12 is 1728, dp_m_15 is 1729 and dp_m_2 is 1730, the
     * same name order as above. A field's position in the file never gives its value.
     */
    @DimenRes
    public static final int dp_m_1 = 1726;

    @DimenRes
    public static final int dp_m_2 = 1730;

    @DimenRes
    public static final int dp_m_5 = 1735;

    @DimenRes
    public static final int dp_m_8 = 1737;

    @DimenRes
    public static final int dp_m_10 = 1727;

    @DimenRes
    public static final int dp_m_12 = 1728;

    @DimenRes
    public static final int dp_m_15 = 1729;

    @DimenRes
    public static final int dp_m_20 = 1731;

    @DimenRes
    public static final int dp_m_25 = 1732;

    @DimenRes
    public static final int dp_m_30 = 1733;

    @DimenRes
    public static final int dp_m_35 = 1734;

    /**
     * dp_m_60 is 1736 and dp_m_8 is 1737, so the dp_m_ run fills 1726 to 1737 with no gaps. Any
     * new field needs a number not used anywhere else in this class. Two names sharing one ID
     * would both look up the same dimension, and the compiler gives no warning about it.
     */
    @DimenRes
    public static final int dp_m_60 = 1736;

  }
}
