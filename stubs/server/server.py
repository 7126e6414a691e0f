# 替身服务器：代替 App 用的 androidapi.php，为在本机运行和试用 App 而写（数据来自 seed.json，只存在内存里）。
# 用法: python3 stubs/server/server.py <端口> [seed.json 路径]
import json
import os
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
PRIVACY = os.path.join(HERE, "naiwen_privacy_agreement.html")
DB = {}
LOCK = threading.Lock()


def num(s):
    try:
        return int(s)
    except (TypeError, ValueError):
        return None


def find(table, **kw):
    for row in DB[table]:
        if all(row.get(k) == v for k, v in kw.items()):
            return row
    return None


def farm_devices(mcid):
    return [d for d in DB["devices"] if d["mcid"] == mcid] if mcid else []


def readings_of(xlh):
    return sorted((r for r in DB["readings"] if r["xlh"] == xlh), key=lambda r: r["time"])


def day_readings(xlh, date):
    rs = readings_of(xlh)
    if not date and rs:
        date = rs[-1]["time"][:10]  # 没给日期：取该设备最近有数据的一天
    return [r for r in rs if r["time"][:10] == date]


def series(rs):
    return {"ids": [r["time"][11:16] for r in rs], "scwd": [r["sc"] for r in rs], "xcwd": [r["xc"] for r in rs]}


def next_id(table):
    return max((row["id"] for row in DB[table]), default=0) + 1


def userlogin(q):
    u = find("users", phone=q.get("username", ""), password=q.get("password", ""))
    if not u:
        return {"msg": "账号或密码错误"}
    farm = find("farms", id=u["mcid"])
    devs = farm_devices(u["mcid"])
    return {"msg": "ok", "userid": u["id"], "nickname": u["nickname"], "phone": u["phone"],
            "mcid": u["mcid"] if farm else 0, "mcname": farm["name"] if farm else "",
            "sbarr": [{"xlh": d["xlh"], "name": d["name"]} for d in devs] if devs else ""}


def userregister(q):
    phone, pwd = q.get("username", ""), q.get("password", "")
    if not phone or not pwd:
        return "手机号和密码不能为空"
    if find("users", phone=phone):
        return "该手机号已注册"
    farm = find("farms", code=q.get("muchangma", ""))
    DB["users"].append({"id": next_id("users"), "phone": phone, "password": pwd, "nickname": "",
                        "mcid": farm["id"] if farm else 0})
    return "ok"


def setmcm(q):
    u = find("users", id=num(q.get("userid")))
    if not u:
        return "用户不存在"
    farm = find("farms", code=q.get("mcm", "").strip())
    if not farm:
        return "牧场码不存在"
    u["mcid"] = farm["id"]
    return "输入正确，请重新登录"


def getsblistbymcid(q):
    return [{"id": d["id"], "name": d["name"], "imei": d["xlh"]} for d in farm_devices(num(q.get("mcid")))]


def getsbnamebyxlh(q):
    d = find("devices", xlh=q.get("xlh", ""))
    return d["name"] if d else "未知设备"


def getrealwendu(q):
    if not find("devices", xlh=q.get("imei", "")):
        return "设备不存在"
    rs = readings_of(q.get("imei", ""))
    return {"sc": rs[-1]["sc"], "xc": rs[-1]["xc"]} if rs else {"sc": "", "xc": ""}


def getrealdata(q):
    return series(readings_of(q.get("imei", ""))[-20:])  # 最近 20 条


def getrealdata1(q):
    return series(day_readings(q.get("imei", ""), q.get("date", "")))


def gettongjidata(q):
    # 统计上下两层的全部读数；当天没有数据时三项都为 ""
    rs = day_readings(q.get("xlh", ""), q.get("date", ""))
    vals = [r["sc"] for r in rs] + [r["xc"] for r in rs]
    if not vals:
        return {"zg": "", "zd": "", "pj": ""}
    return {"zg": max(vals), "zd": min(vals), "pj": round(sum(vals) / len(vals), 1)}


def getgailan(q):
    farm = find("farms", id=num(q.get("mcid")))
    out = []
    for d in farm_devices(farm["id"]) if farm else []:
        rs = readings_of(d["xlh"])
        last = rs[-1] if rs else {"sc": "", "xc": "", "time": ""}
        out.append({"mctype": farm["type"], "sbname": d["name"], "dyzt": d["dyzt"], "jbzt": d["jbzt"],
                    "yyzt": d["yyzt"], "yezt": d["yezt"], "byzt": d["byzt"], "scwd": last["sc"],
                    "xcwd": last["xc"], "lasttime": last["time"], "version": d["version"]})
    return out


def getbaojingjilu(q):
    names = {d["xlh"]: d["name"] for d in farm_devices(num(q.get("mcid")))}
    rows = sorted((a for a in DB["alarms"] if a["xlh"] in names), key=lambda a: a["time"], reverse=True)
    return [{"sbname": names[a["xlh"]], "strdate": a["time"][5:10], "strtime": a["time"][11:16],
             "sbxlh": a["xlh"], "date": a["time"][:10], "wendu": a["wendu"], "type": a["type"]} for a in rows]


def getwenduxiuzheng(q):
    d = find("devices", xlh=q.get("xlh", ""))
    return d["offsets"] if d and d.get("offsets") else ""


def setwenduxiuzheng(q):
    d = find("devices", xlh=q.get("xlh", ""))
    if not d:
        return "设备不存在"
    try:
        d["offsets"] = {"sc": float(q.get("sc", "")), "xc": float(q.get("xc", ""))}
    except ValueError:
        return "修正值须为数字"
    return "ok"


def addsb(q):
    name, xlh = q.get("sbname", ""), q.get("sbid", "")
    if not name or not xlh:
        return "设备名称和设备ID不能为空"
    if not find("farms", id=num(q.get("mcid"))):
        return "请先绑定牧场"
    if find("devices", xlh=xlh):
        return "该设备已被添加"
    DB["devices"].append({"id": next_id("devices"), "xlh": xlh, "name": name, "remark": q.get("remark", ""),
                          "mcid": num(q.get("mcid")), "dyzt": "关", "jbzt": "关", "yyzt": "关", "yezt": "关",
                          "byzt": "关", "version": "", "offsets": None})
    return "ok"


def getsbinfobyid(q):
    d = find("devices", id=num(q.get("sbid")))
    return {"name": d["name"], "xlh": d["xlh"], "remark": d["remark"]} if d else "设备不存在"


def savesbinfo(q):
    d = find("devices", id=num(q.get("sbid")))
    name, xlh = q.get("sbname", ""), q.get("sbxlh", "")
    if not d:
        return "设备不存在"
    if not name or not xlh:
        return "设备名称和设备ID不能为空"
    other = find("devices", xlh=xlh)
    if other and other is not d:
        return "该设备ID已被使用"
    d.update(name=name, xlh=xlh, remark=q.get("remark", ""))  # 读数和报警按序列号归属，改序列号后显示新序列号的数据
    return "ok"


def delsb(q):
    d = find("devices", id=num(q.get("sbid")))
    if not d:
        return "设备不存在"
    DB["devices"].remove(d)
    return "ok"


def getuserdetail(q):
    u = find("users", id=num(q.get("userid")))
    if not u:
        return "用户不存在"
    farm = find("farms", id=u["mcid"])
    return {"nickname": u["nickname"], "muchang": farm["name"] if farm else "",
            "muchangma": farm["code"] if farm else ""}


def saveuserdetail(q):
    u = find("users", id=num(q.get("userid")))
    if not u:
        return "用户不存在"
    farm = find("farms", id=u["mcid"])
    name, code = q.get("muchang", ""), q.get("muchangma", "")
    if (name or code) and not farm:
        return "请先绑定牧场"
    if code and len(code) != 4:
        return "牧场码须为4位"
    other = find("farms", code=code) if code else None
    if other and other is not farm:
        return "该牧场码已被使用"
    if q.get("password"):
        u["password"] = q["password"]
    if q.get("nickname"):
        u["nickname"] = q["nickname"]
    if name:
        farm["name"] = name
    if code:
        farm["code"] = code
    return "ok"


ACTIONS = {f.__name__: f for f in (
    userlogin, userregister, setmcm, getsblistbymcid, getsbnamebyxlh, getrealwendu, getrealdata, getrealdata1,
    gettongjidata, getgailan, getbaojingjilu, getwenduxiuzheng, setwenduxiuzheng, addsb, getsbinfobyid,
    savesbinfo, delsb, getuserdetail, saveuserdetail)}


class Handler(BaseHTTPRequestHandler):
    def send(self, code, body, ctype):
        data = body.encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", ctype + "; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        parts = urlsplit(self.path)
        if parts.path == "/naiwen/naiwen_privacy_agreement.html":
            with open(PRIVACY, encoding="utf-8") as f:
                return self.send(200, f.read(), "text/html")
        if parts.path != "/naiwen/androidapi.php":
            return self.send(404, "未找到", "text/plain")
        q = {k: v[0] for k, v in parse_qs(parts.query, keep_blank_values=True).items()}
        action = ACTIONS.get(q.get("action"))
        if not action:
            return self.send(400, "未知操作", "text/plain")
        try:
            with LOCK:
                res = action(q)
        except Exception:
            return self.send(400, "参数错误", "text/plain")
        if isinstance(res, str):
            return self.send(200, res, "text/plain")
        self.send(200, json.dumps(res, ensure_ascii=False), "application/json")


if __name__ == "__main__":
    if len(sys.argv) < 2:
        sys.exit("用法: python3 server.py <端口> [seed.json]")
    with open(sys.argv[2] if len(sys.argv) > 2 else os.path.join(HERE, "seed.json"), encoding="utf-8") as f:
        DB.update(json.load(f))
    ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
