/*
 * Shows a detailed specification sheet for one car model. A CarType object arrives serialized in
 * the launching Intent, and each of its attributes is written into its own TextView of the
 * view_carparameter layout. onCreate runs a fixed order: it installs the layout, then initView
 * binds every TextView field by resource id and pulls the CarType out of the Intent into carInfo.
 * Only when that load succeeded does setView copy the values across. carInfo and the view fields
 * are the state shared between the two helpers, so setView depends on initView having run first.
 */
package com.ralvadex.autoeasy.selectcar;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.ralvadex.autoeasy.BaseActivity;
import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.selectcar.Object.CarType;

/**
 * Activity that fills the parameter page; setLayout and setTitleContent are reached through
 * BaseActivity, since this class declares neither of them.
 */
public class CarParameterActivity extends BaseActivity {

    /**
     * Log tag used by the price message in onCreate; filter logcat on this text, whatever the
     * class is called.
     */
    private final String TAG = "DeActivity";

    /**
     * Each TextView field is matched to one layout id in initView and to one CarType getter in
     * setView, so a row must be added or removed in all three places together. The fields have
     * package access and no initial value, so they stay null until initView runs.
     */
    TextView zhyh, sqgkyh, sjyh, bglyh, zwbj, cyrs, zbzl, cms, csxshi, chedxshi, tiancxs, tianckhfs, carpxshi, carjgou, chang, kuan, gao, zhouju, zxldjx, qlj, hlj;
    TextView xlxrj, xlxdkfs, qptbkj, hptbkj, xlxzdtzrj, pail, ryxrj, rllx, rybh, rlgjxs, xingh;
    TextView zdglglz, zdglzs, zdjjjjz, zdjjzs, fdjpl, fdjwz, jqxs, zyfs, qgs, mgqmshu, gtcl, hbbz, tlz;
    TextView titleText;

    /**
     * Header summary fields bound to the capitalised ids Ae, Ce, Cy, Et and Ue, followed by engine
     * and steering rows.
     */
    TextView ae, ce, cy, et, ue, tyjs, zxzl, sszlzxtj;
    TextView bsqlx_01, qjds, bsxbsgwz, qzdlx, hzdlx, qcarzdq, jianzqlx, qxglx, hxglx, lkcl, qltgg, hltgg, btlx, btwz;
    TextView csys, chec, ddcszgn, ddcfjgn, hfcjrgn, yucgq, nhsjfxmgn, whsjddtj, whsjddzdgn, whsjjrgn, whsjjjgn, qzhaodlx, qddsdzx, qwd, qddzdkkb, qzddsgdtj, qzdzdqxgn, czxd, gwdszdd,
            hdlwy, cdxlxj, ydbw, hysq;
    TextView fxpbmcl, fxpfs, fxptjfs, ybbxsxs, xcdnao, carwdxs, zsb, lpznz, zymliao, jszzyjr, jszzytjfs, fjszytjfs, qzzyfs, hzzyfs, hzytz, qzytztj, hpzwfdbl, zdsaqtz, fjsytjfx, jszzytjfx, ydzyi,
            clock, rybzjgfs, shouyj;
    TextView cd, cddieshu, dvd, kongtiao, kongtkzfs, hpcfk, yeqsl, cxqydd, cxhydd, dsxhxt, gpsdzdh, dzxsu, dclda, daocyx, zhongkms, tyjczz, buletooth, dggfxp, noysdhxt, yaokys, ykxlxg, xlxgkhfs, qpbj,
            zybhzj, uwggou, dgnfxpgn, cndydy;
    TextView absscfbszdxt, dzzdlfp, fdjpfxt, jfwaqqn, fjjwanqn, qnqlsl, qandtj, andsjgn, andxlgn, hpand, chlids, cardfzg, kkszxz, ddfdxts;
    /**
     * The car being shown, deserialized from the "CarType" Intent extra in initView. It is null
     * when that extra is missing, and onCreate then leaves every value view untouched.
     */
    CarType carInfo;

    /**
     * Lifecycle entry point; the order of the steps matters because each one consumes what the
     * previous one produced.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Base setup runs before any view lookup.
        super.onCreate(savedInstanceState);
        // Installs the layout before initView because findViewById only finds ids inside the
        // content view already set. Calling initView first would leave every field null, and
        // setView would then throw a NullPointerException on its first setText.
        setLayout(R.layout.view_carparameter);
        // Binds the views and also loads carInfo, so the null check below only has a meaningful
        // value after this call.
        initView();
        // Guards the whole population step. With no CarType in the Intent, the page shows whatever
        // text the layout defines, and neither the title call nor setView runs.
        if (carInfo != null) {
            // String concatenation prints "null" if the price getter returns null, so this log
            // line cannot fail once carInfo is non-null.
            Log.i(TAG, "AveragePrice" + carInfo.getAveragePrice());
            // Runs before setView, and only for a loaded car.
            setTitleContent();
            setView();

        }
    }

    /**
     * Copies one CarType attribute into each bound TextView. It reads carInfo and the fields
     * without checking them, so it must only be called after initView has set them and carInfo is
     * non-null, as onCreate ensures. The lines follow the page sections rather than the getter
     * prefixes, so a few rows in a section read getters from another group.
     */
    public void setView() {
        // The heading text comes from the "carName" string extra, not from carInfo; if that extra
        // is absent, getStringExtra returns null.
        titleText.setText(getIntent().getStringExtra("carName"));
        // Summary block at the top of the page: ae to ue show the average price, reference price,
        // repair policy, float exhaust value and transmission type.
        ae.setText(carInfo.getAveragePrice());
        ce.setText(carInfo.getCarReferPrice());
        cy.setText(carInfo.getCar_RepairPolicy());
        et.setText(carInfo.getEngine_ExhaustForFloat());
        // ue and bsqlx_01 both read getUnderPan_TransmissionType, so the same value appears twice:
        // once in the summary and once in the chassis rows further down.
        ue.setText(carInfo.getUnderPan_TransmissionType());
        // Performance rows: three consumption figures and the per-100 fuel cost, then turning
        // radius, seat count and weight.
        zhyh.setText(carInfo.getPerf_ZongHeYouHao());
        sqgkyh.setText(carInfo.getPerf_ShiQuYouHao());
        sjyh.setText(carInfo.getPerf_ShiJiaoYouHao());
        bglyh.setText(carInfo.getPerf_FuelCostPer100());
        zwbj.setText(carInfo.getOutSet_MinWheelRadius());
        cyrs.setText(carInfo.getPerf_SeatNum());
        zbzl.setText(carInfo.getPerf_Weight());
        // Body rows: doors, body type, top, louver and its opening type, sail type and structure.
        cms.setText(carInfo.getBody_Doors());
        csxshi.setText(carInfo.getBody_Type());
        chedxshi.setText(carInfo.getBody_TipType());
        tiancxs.setText(carInfo.getBody_Louver());
        tianckhfs.setText(carInfo.getBody_LouverOCType());
        carpxshi.setText(carInfo.getBody_sailType());
        carjgou.setText(carInfo.getBody_Struc());
        // Exterior dimension rows: length, width, height, wheelbase, ground gap and the front and
        // rear treads.
        chang.setText(carInfo.getOutSet_Length());
        kuan.setText(carInfo.getOutSet_Width());
        gao.setText(carInfo.getOutSet_Height());
        zhouju.setText(carInfo.getOutSet_WheelBase());
        zxldjx.setText(carInfo.getOutSet_MinGapFromEarth());
        qlj.setText(carInfo.getOutSet_FrontTread());
        hlj.setText(carInfo.getOutSet_BackTread());
        // Interior space rows, followed by the fuel system rows starting at ryxrj.
        xlxrj.setText(carInfo.getInset_TrunkCapacity());
        xlxdkfs.setText(carInfo.getInset_BackUpOpenType());
        qptbkj.setText(carInfo.getInset_FFootSpace());
        hptbkj.setText(carInfo.getInset_BFootSpace());
        xlxzdtzrj.setText(carInfo.getInset_TrunkCapacityE());
        ryxrj.setText(carInfo.getOil_FuelCapacity());
        rllx.setText(carInfo.getOil_FuelType());
        rybh.setText(carInfo.getOil_FuelTab());
        rlgjxs.setText(carInfo.getOil_SupplyType());
        // Engine rows. et in the summary shows getEngine_ExhaustForFloat, while pail here shows
        // getEngine_Exhaust; these are two separate getters, so a change to one does not affect
        // the other view.
        xingh.setText(carInfo.getEngine_Type());
        pail.setText(carInfo.getEngine_Exhaust());
        zdglglz.setText(carInfo.getEngine_MaxPower());
        zdglzs.setText(carInfo.getEngine_PowerSpeed());
        zdjjjjz.setText(carInfo.getEngine_MaxNJ());
        zdjjzs.setText(carInfo.getEngine_NJSpeed());
        fdjpl.setText(carInfo.getEngine_CylinderRank());
        fdjwz.setText(carInfo.getEngine_Location());
        jqxs.setText(carInfo.getEngine_InhaleType());
        zyfs.setText(carInfo.getEngine_AddPressType());
        qgs.setText(carInfo.getEngine_CylinderNum());
        mgqmshu.setText(carInfo.getEngine_ValvePerCylinder());
        gtcl.setText(carInfo.getEngine_CylinderMaterial());
        hbbz.setText(carInfo.getEngine_EnvirStandard());
        tlz.setText(carInfo.getEngine_Camshaft());
        tyjs.setText(carInfo.getEngine_SpTech());
        // Steering and chassis rows, from assisted turning through brakes, suspension, rims, tyres
        // and spare wheel.
        zxzl.setText(carInfo.getUnderPan_DriveAsistTurn());
        sszlzxtj.setText(carInfo.getUnderPan_AsistTurnTune());
        bsqlx_01.setText(carInfo.getUnderPan_TransmissionType());
        qjds.setText(carInfo.getUnderPan_ForwardGearNum());
        bsxbsgwz.setText(carInfo.getUnderPan_GearChangePosition());
        qzdlx.setText(carInfo.getUnderPan_FrontBrakeType());
        hzdlx.setText(carInfo.getUnderPan_RearBrakeType());
        qcarzdq.setText(carInfo.getUnderPan_ParkingBrake());
        jianzqlx.setText(carInfo.getUnderPan_ShockAbsorberType());
        qxglx.setText(carInfo.getUnderPan_FrontSuspensionType());
        hxglx.setText(carInfo.getUnderPan_RearSuspensionType());
        lkcl.setText(carInfo.getUnderPan_RimMaterial());
        qltgg.setText(carInfo.getUnderPan_FrontTyreStandard());
        hltgg.setText(carInfo.getUnderPan_RearTyreStandard());
        btlx.setText(carInfo.getUnderPan_SpareWheelStandard());
        btwz.setText(carInfo.getUnderPan_SpareWheelPosition());
        // Exterior equipment rows: body colour, windows, locking, mirrors, lights, sensors and
        // trim.
        csys.setText(carInfo.getOutStat_BodyColor());
        chec.setText(carInfo.getOutStat_CarWindow());
        ddcszgn.setText(carInfo.getOutStat_LockCease());
        ddcfjgn.setText(carInfo.getOutStat_AvoidNipHead());
        hfcjrgn.setText(carInfo.getOutStat_BWindHot());
        yucgq.setText(carInfo.getOutStat_FBrushSensor());
        nhsjfxmgn.setText(carInfo.getOutStat_ReMirrorDazzle());
        whsjddtj.setText(carInfo.getOutStat_ReMirrorElecTune());
        whsjddzdgn.setText(carInfo.getOutStat_ReMirrorFold());
        whsjjrgn.setText(carInfo.getOutStat_ReMirrorHot());
        whsjjjgn.setText(carInfo.getOutStat_ReMirrormemory());
        qzhaodlx.setText(carInfo.getOutStat_FrontLightType());
        qddsdzx.setText(carInfo.getOutStat_FLightSteer());
        qwd.setText(carInfo.getOutStat_FfogLamp());
        qddzdkkb.setText(carInfo.getOutStat_FLightClose());
        qzddsgdtj.setText(carInfo.getOutStat_FLightHeightTune());
        qzdzdqxgn.setText(carInfo.getOutStat_FLightAutoClean());
        czxd.setText(carInfo.getOutStat_SideLight());
        gwdszdd.setText(carInfo.getOutStat_PerchStopLight());
        hdlwy.setText(carInfo.getOutStat_InductEmpennage());
        cdxlxj.setText(carInfo.getOutStat_TopSnelf());
        ydbw.setText(carInfo.getOutStat_Besiege());
        hysq.setText(carInfo.getOutStat_BBrushSensor());
        // Interior equipment rows, continuing through seats, the clock and oil warning, then
        // audio, climate and convenience items.
        fxpbmcl.setText(carInfo.getInStat_SteerMaterial());
        fxpfs.setText(carInfo.getInStat_SteerRange());
        fxptjfs.setText(carInfo.getInStat_SteerTuneType());
        ybbxsxs.setText(carInfo.getInStat_PanelDisplay());
        xcdnao.setText(carInfo.getInStat_Computer());
        carwdxs.setText(carInfo.getInStat_Otemperature());
        zsb.setText(carInfo.getInStat_Tach());
        lpznz.setText(carInfo.getInStat_Guide());
        zymliao.setText(carInfo.getInStat_SeatMaterial());
        jszzyjr.setText(carInfo.getInStat_DSeatHot());
        jszzytjfs.setText(carInfo.getInStat_DSeatTuneType());
        fjszytjfs.setText(carInfo.getInStat_DASeatTuneType());
        qzzyfs.setText(carInfo.getInStat_FCenterArmrest());
        hzzyfs.setText(carInfo.getInStat_BCenterArmrest());
        hzytz.setText(carInfo.getInStat_BSeatPillow());
        qzytztj.setText(carInfo.getInStat_FSeatPillowA());
        hpzwfdbl.setText(carInfo.getInStat_BSeatLieRate());
        zdsaqtz.setText(carInfo.getInStat_BSafePillow());
        fjsytjfx.setText(carInfo.getInStat_DASeatTuneDirection());
        jszzytjfx.setText(carInfo.getInStat_DSeatTuneDirection());
        ydzyi.setText(carInfo.getInStat_SportSeat());
        clock.setText(carInfo.getInStat_Clock());
        rybzjgfs.setText(carInfo.getInStat_OilWarn());
        shouyj.setText(carInfo.getInStat_Radio());
        cd.setText(carInfo.getInStat_CDPlayer());
        cddieshu.setText(carInfo.getInStat_CDNum());
        dvd.setText(carInfo.getInStat_DVDPlayer());
        kongtiao.setText(carInfo.getInStat_AirCSystem());
        kongtkzfs.setText(carInfo.getInStat_AirCType());
        hpcfk.setText(carInfo.getInStat_BleakAirNum());
        yeqsl.setText(carInfo.getInStat_LoudHailer());
        cxqydd.setText(carInfo.getInStat_ReadingLight());
        cxhydd.setText(carInfo.getInStat_BReadingLight());
        dsxhxt.setText(carInfo.getInStat_SpeedCruise());
        gpsdzdh.setText(carInfo.getInStat_GPS());
        // This run mixes getter groups: dzxsu reads a Perf_ value, and dclda, daocyx and tyjczz
        // read UnderPan_ values, while their neighbours read InStat_ values.
        dzxsu.setText(carInfo.getPerf_ElecLimitSpeed());
        dclda.setText(carInfo.getUnderPan_RRadar());
        daocyx.setText(carInfo.getUnderPan_RImage());
        zhongkms.setText(carInfo.getInStat_CenterControlLock());
        tyjczz.setText(carInfo.getUnderPan_TyrePressureWatcher());
        buletooth.setText(carInfo.getInStat_Bluetooth());
        dggfxp.setText(carInfo.getInStat_MultiFuncSteer());
        noysdhxt.setText(carInfo.getInStat_AIgnitionSys());
        yaokys.setText(carInfo.getInStat_Rckey());
        ykxlxg.setText(carInfo.getInStat_RemoteTrunk());
        xlxgkhfs.setText(carInfo.getInStat_TrunkType());
        qpbj.setText(carInfo.getInStat_FCarShelf());
        zybhzj.setText(carInfo.getInStat_FaceMirror());
        uwggou.setText(carInfo.getInStat_ClothesHook());
        dgnfxpgn.setText(carInfo.getInStat_MultiFuncsSteer());
        cndydy.setText(carInfo.getInStat_12VPower());
        // Safety rows. andxlgn and kkszxz read UnderPan_ getters and chlids reads an InStat_
        // getter, so searching by the Safe_ prefix will not find every row of this section.
        absscfbszdxt.setText(carInfo.getSafe_ABS());
        dzzdlfp.setText(carInfo.getSafe_EBD());
        fdjpfxt.setText(carInfo.getSafe_EATS());
        jfwaqqn.setText(carInfo.getSafe_DriverGasBag());
        fjjwanqn.setText(carInfo.getSafe_SubDriverGasBag());
        qnqlsl.setText(carInfo.getSafe_GasbagNum());
        qandtj.setText(carInfo.getSafe_BeltPosTune());
        andsjgn.setText(carInfo.getSafe_BeltPreTighten());
        andxlgn.setText(carInfo.getUnderPan_lifeBeltlimit());
        hpand.setText(carInfo.getSafe_BackBelt());
        chlids.setText(carInfo.getInStat_ChildLock());
        cardfzg.setText(carInfo.getSafe_DoorAvoidHamCL());
        kkszxz.setText(carInfo.getUnderPan_turnShrink());
        ddfdxts.setText(carInfo.getSafe_VATS());


    }

    /**
     * Binds every TextView field to its layout id and then loads carInfo. It needs the content
     * view from setLayout already in place and runs once per onCreate. A lookup for an id absent
     * from the layout yields null, which only surfaces later as a NullPointerException inside
     * setView.
     */
    public void initView() {
        // The heading view uses the id brandname, although setView fills it with the carName
        // extra.
        titleText = (TextView) findViewById(R.id.brandname);
        // These five ids are capitalised in the layout, unlike the lowercase field names that hold
        // them.
        ae = (TextView) findViewById(R.id.Ae);
        ce = (TextView) findViewById(R.id.Ce);
        cy = (TextView) findViewById(R.id.Cy);
        et = (TextView) findViewById(R.id.Et);
        ue = (TextView) findViewById(R.id.Ue);
        zhyh = (TextView) findViewById(R.id.zhyh);
        sqgkyh = (TextView) findViewById(R.id.sqgkyh);
        sjyh = (TextView) findViewById(R.id.sjyh);
        bglyh = (TextView) findViewById(R.id.bglyh);
        zwbj = (TextView) findViewById(R.id.zwbj);
        cyrs = (TextView) findViewById(R.id.cyrs);
        // Field and id names differ here: field zbzl reads id zhengbzl. The same happens for
        // mgqmshu and carwdxs below, so when tracing a row, search by id rather than by field
        // name.
        zbzl = (TextView) findViewById(R.id.zhengbzl);
        cms = (TextView) findViewById(R.id.cms);
        csxshi = (TextView) findViewById(R.id.csxshi);
        chedxshi = (TextView) findViewById(R.id.chedxshi);
        tiancxs = (TextView) findViewById(R.id.tiancxs);
        tianckhfs = (TextView) findViewById(R.id.tianckhfs);
        carpxshi = (TextView) findViewById(R.id.carpxshi);
        carjgou = (TextView) findViewById(R.id.carjgou);
        chang = (TextView) findViewById(R.id.chang);
        kuan = (TextView) findViewById(R.id.kuan);
        gao = (TextView) findViewById(R.id.gao);
        zhouju = (TextView) findViewById(R.id.zhouju);
        zxldjx = (TextView) findViewById(R.id.zxldjx);
        qlj = (TextView) findViewById(R.id.qlj);
        hlj = (TextView) findViewById(R.id.hlj);
        xlxrj = (TextView) findViewById(R.id.xlxrj);
        xlxdkfs = (TextView) findViewById(R.id.xlxdkfs);
        qptbkj = (TextView) findViewById(R.id.qptbkj);
        hptbkj = (TextView) findViewById(R.id.hptbkj);
        xlxzdtzrj = (TextView) findViewById(R.id.xlxzdtzrj);
        ryxrj = (TextView) findViewById(R.id.ryxrj);
        rllx = (TextView) findViewById(R.id.rllx);
        rybh = (TextView) findViewById(R.id.rybh);
        rlgjxs = (TextView) findViewById(R.id.rlgjxs);
        xingh = (TextView) findViewById(R.id.xingh);
        pail = (TextView) findViewById(R.id.pail);
        zdglglz = (TextView) findViewById(R.id.zdglglz);
        zdglzs = (TextView) findViewById(R.id.zdglzs);
        zdjjjjz = (TextView) findViewById(R.id.zdjjjjz);
        zdjjzs = (TextView) findViewById(R.id.zdjjzs);
        fdjpl = (TextView) findViewById(R.id.fdjpl);
        fdjwz = (TextView) findViewById(R.id.fdjwz);
        jqxs = (TextView) findViewById(R.id.jqxs);
        zyfs = (TextView) findViewById(R.id.zyfs);
        qgs = (TextView) findViewById(R.id.qgs);
        // Field mgqmshu reads id meigqms.
        mgqmshu = (TextView) findViewById(R.id.meigqms);
        gtcl = (TextView) findViewById(R.id.gtcl);
        hbbz = (TextView) findViewById(R.id.hbbz);
        tlz = (TextView) findViewById(R.id.tlz);
        tyjs = (TextView) findViewById(R.id.tyjs);
        zxzl = (TextView) findViewById(R.id.zxzl);
        sszlzxtj = (TextView) findViewById(R.id.sszlzxtj);
        bsqlx_01 = (TextView) findViewById(R.id.bsqlx_01);
        qjds = (TextView) findViewById(R.id.qjds);
        bsxbsgwz = (TextView) findViewById(R.id.bsxbsgwz);
        qzdlx = (TextView) findViewById(R.id.qzdlx);
        hzdlx = (TextView) findViewById(R.id.hzdlx);
        qcarzdq = (TextView) findViewById(R.id.qcarzdq);
        jianzqlx = (TextView) findViewById(R.id.jianzqlx);
        qxglx = (TextView) findViewById(R.id.qxglx);
        hxglx = (TextView) findViewById(R.id.hxglx);
        lkcl = (TextView) findViewById(R.id.lkcl);
        qltgg = (TextView) findViewById(R.id.qltgg);
        hltgg = (TextView) findViewById(R.id.hltgg);
        btlx = (TextView) findViewById(R.id.btlx);
        btwz = (TextView) findViewById(R.id.btwz);
        csys = (TextView) findViewById(R.id.csys);
        chec = (TextView) findViewById(R.id.chec);
        ddcszgn = (TextView) findViewById(R.id.ddcszgn);
        ddcfjgn = (TextView) findViewById(R.id.ddcfjgn);
        hfcjrgn = (TextView) findViewById(R.id.hfcjrgn);
        yucgq = (TextView) findViewById(R.id.yucgq);
        nhsjfxmgn = (TextView) findViewById(R.id.nhsjfxmgn);
        whsjddtj = (TextView) findViewById(R.id.whsjddtj);
        whsjddzdgn = (TextView) findViewById(R.id.whsjddzdgn);
        whsjjrgn = (TextView) findViewById(R.id.whsjjrgn);
        whsjjjgn = (TextView) findViewById(R.id.whsjjjgn);
        qzhaodlx = (TextView) findViewById(R.id.qzhaodlx);
        qddsdzx = (TextView) findViewById(R.id.qddsdzx);
        qwd = (TextView) findViewById(R.id.qwd);
        qddzdkkb = (TextView) findViewById(R.id.qddzdkkb);
        qzddsgdtj = (TextView) findViewById(R.id.qzddsgdtj);
        qzdzdqxgn = (TextView) findViewById(R.id.qzdzdqxgn);
        czxd = (TextView) findViewById(R.id.czxd);
        gwdszdd = (TextView) findViewById(R.id.gwdszdd);
        hdlwy = (TextView) findViewById(R.id.hdlwy);
        cdxlxj = (TextView) findViewById(R.id.cdxlxj);
        ydbw = (TextView) findViewById(R.id.ydbw);
        hysq = (TextView) findViewById(R.id.hysq);
        fxpbmcl = (TextView) findViewById(R.id.fxpbmcl);
        fxpfs = (TextView) findViewById(R.id.fxpfs);
        fxptjfs = (TextView) findViewById(R.id.fxptjfs);
        ybbxsxs = (TextView) findViewById(R.id.ybbxsxs);
        xcdnao = (TextView) findViewById(R.id.xcdnao);
        // Field carwdxs reads id chewwdxs.
        carwdxs = (TextView) findViewById(R.id.chewwdxs);
        zsb = (TextView) findViewById(R.id.zsb);
        lpznz = (TextView) findViewById(R.id.lpznz);
        zymliao = (TextView) findViewById(R.id.zymliao);
        jszzyjr = (TextView) findViewById(R.id.jszzyjr);
        jszzytjfs = (TextView) findViewById(R.id.jszzytjfs);
        fjszytjfs = (TextView) findViewById(R.id.fjszytjfs);
        qzzyfs = (TextView) findViewById(R.id.qzzyfs);
        hzzyfs = (TextView) findViewById(R.id.hzzyfs);
        hzytz = (TextView) findViewById(R.id.hzytz);
        qzytztj = (TextView) findViewById(R.id.qzytztj);
        hpzwfdbl = (TextView) findViewById(R.id.hpzwfdbl);
        zdsaqtz = (TextView) findViewById(R.id.zdsaqtz);
        fjsytjfx = (TextView) findViewById(R.id.fjsytjfx);
        jszzytjfx = (TextView) findViewById(R.id.jszzytjfx);
        ydzyi = (TextView) findViewById(R.id.ydzyi);
        clock = (TextView) findViewById(R.id.clock);
        rybzjgfs = (TextView) findViewById(R.id.rybzjgfs);
        shouyj = (TextView) findViewById(R.id.shouyj);
        cd = (TextView) findViewById(R.id.cd);
        cddieshu = (TextView) findViewById(R.id.cddieshu);
        dvd = (TextView) findViewById(R.id.dvd);
        kongtiao = (TextView) findViewById(R.id.kongtiao);
        kongtkzfs = (TextView) findViewById(R.id.kongtkzfs);
        hpcfk = (TextView) findViewById(R.id.hpcfk);
        yeqsl = (TextView) findViewById(R.id.yeqsl);
        cxqydd = (TextView) findViewById(R.id.cxqydd);
        cxhydd = (TextView) findViewById(R.id.cxhydd);
        dsxhxt = (TextView) findViewById(R.id.dsxhxt);
        gpsdzdh = (TextView) findViewById(R.id.gpsdzdh);
        dzxsu = (TextView) findViewById(R.id.dzxsu);
        dclda = (TextView) findViewById(R.id.dclda);
        daocyx = (TextView) findViewById(R.id.daocyx);
        zhongkms = (TextView) findViewById(R.id.zhongkms);
        tyjczz = (TextView) findViewById(R.id.tyjczz);
        buletooth = (TextView) findViewById(R.id.buletooth);
        dggfxp = (TextView) findViewById(R.id.dggfxp);
        noysdhxt = (TextView) findViewById(R.id.noysdhxt);
        yaokys = (TextView) findViewById(R.id.yaokys);
        ykxlxg = (TextView) findViewById(R.id.ykxlxg);
        xlxgkhfs = (TextView) findViewById(R.id.xlxgkhfs);
        qpbj = (TextView) findViewById(R.id.qpbj);
        zybhzj = (TextView) findViewById(R.id.zybhzj);
        uwggou = (TextView) findViewById(R.id.uwggou);
        dgnfxpgn = (TextView) findViewById(R.id.dgnfxpgn);
        cndydy = (TextView) findViewById(R.id.cndydy);
        absscfbszdxt = (TextView) findViewById(R.id.absscfbszdxt);
        dzzdlfp = (TextView) findViewById(R.id.dzzdlfp);
        fdjpfxt = (TextView) findViewById(R.id.fdjpfxt);
        jfwaqqn = (TextView) findViewById(R.id.jfwaqqn);
        fjjwanqn = (TextView) findViewById(R.id.fjjwanqn);
        qnqlsl = (TextView) findViewById(R.id.qnqlsl);
        qandtj = (TextView) findViewById(R.id.qandtj);
        andsjgn = (TextView) findViewById(R.id.andsjgn);
        andxlgn = (TextView) findViewById(R.id.andxlgn);
        hpand = (TextView) findViewById(R.id.hpand);
        chlids = (TextView) findViewById(R.id.chlids);
        cardfzg = (TextView) findViewById(R.id.cardfzg);
        kkszxz = (TextView) findViewById(R.id.kkszxz);
        ddfdxts = (TextView) findViewById(R.id.ddfdxts);
        // Loaded last, after all views are bound. getSerializableExtra returns null when the
        // "CarType" key is absent, and onCreate handles that by skipping setView. A present value
        // of another Serializable type makes the cast throw a ClassCastException out of onCreate.
        carInfo = (CarType) getIntent().getSerializableExtra("CarType");
    }


}
